// Stand-in for the host (Pixelmon): a spec requirement with a true or false value; the bare key
// means true.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;
import java.util.Set;

public abstract class AbstractBooleanPokemonRequirement extends AbstractPokemonRequirement<Boolean> {
    protected boolean value;

    public AbstractBooleanPokemonRequirement(Set<String> keys) {
        this(keys, true);
    }

    public AbstractBooleanPokemonRequirement(Set<String> keys, boolean value) {
        super(keys);
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        return createSimple(key, spec, true, text -> "true".equals(text) || "false".equals(text) ? Boolean.valueOf(text) : null);
    }
}
