// Stand-in for the host (Pixelmon): a spec requirement on Pokemon, holding its keys.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public abstract class AbstractPokemonRequirement<T> implements Requirement<Pokemon, PixelmonEntity, T> {
    private final Set<String> keys;

    protected AbstractPokemonRequirement(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public Set<String> getKeys() {
        return keys;
    }

    @Override
    public boolean isMinecraftMatch(PixelmonEntity pixelmon) {
        return isDataMatch(pixelmon.getPokemon());
    }

    /**
     * The bare key gives the default value, key:value the value that the parser gives (null when
     * it does not parse), anything else nothing.
     */
    protected List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec, T defaultValue, Function<String, T> parser) {
        T value = spec.equals(key) ? defaultValue : spec.startsWith(key + ":") ? parser.apply(spec.substring(key.length() + 1)) : null;
        return value == null ? Collections.emptyList() : Collections.<Requirement<Pokemon, PixelmonEntity, ?>>singletonList(createInstance(value));
    }
}
