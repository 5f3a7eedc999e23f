// Stand-in for the host (Pixelmon): a spec requirement with a whole number value.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;
import java.util.Set;

public abstract class AbstractIntegerPokemonRequirement extends AbstractPokemonRequirement<Integer> {
    private final int defaultValue;
    protected int value;

    public AbstractIntegerPokemonRequirement(Set<String> keys, int defaultValue) {
        this(keys, defaultValue, defaultValue);
    }

    public AbstractIntegerPokemonRequirement(Set<String> keys, int defaultValue, int value) {
        super(keys);
        this.defaultValue = defaultValue;
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        return createSimple(key, spec, defaultValue, text -> {
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                return null;
            }
        });
    }
}
