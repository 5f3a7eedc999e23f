// Stand-in for the host (Pixelmon): a spec requirement with one value read from "key:value"; the
// bare key gives the default value.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class AbstractValuePokemonRequirement<T> extends AbstractPokemonRequirement<T> {
    private final T defaultValue;
    protected T value;

    protected AbstractValuePokemonRequirement(Set<String> keys, T defaultValue, T value) {
        super(keys);
        this.defaultValue = defaultValue;
        this.value = value;
    }

    /**
     * @return the value the text gives, or null when it does not parse
     */
    protected abstract T parse(String text);

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        T value = spec.equals(key) ? defaultValue : spec.startsWith(key + ":") ? parse(spec.substring(key.length() + 1)) : null;
        return value == null ? Collections.emptyList() : Collections.<Requirement<Pokemon, PixelmonEntity, ?>>singletonList(createInstance(value));
    }
}
