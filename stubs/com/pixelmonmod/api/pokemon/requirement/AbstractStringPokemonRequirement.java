// Stand-in for the host (Pixelmon): a spec requirement with a text value.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

public abstract class AbstractStringPokemonRequirement extends AbstractPokemonRequirement<String> {
    private final String defaultValue;
    protected String value;

    public AbstractStringPokemonRequirement(Set<String> keys, String defaultValue) {
        this(keys, defaultValue, defaultValue);
    }

    public AbstractStringPokemonRequirement(Set<String> keys, String defaultValue, String value) {
        super(keys);
        this.defaultValue = defaultValue;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        return createSimple(key, spec, defaultValue, Function.identity());
    }
}
