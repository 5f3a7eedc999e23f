// Stand-in for the host (Pixelmon): a spec requirement with a true or false value; the bare key
// means true.
package com.pixelmonmod.api.pokemon.requirement;

import java.util.Set;

public abstract class AbstractBooleanPokemonRequirement extends AbstractValuePokemonRequirement<Boolean> {
    public AbstractBooleanPokemonRequirement(Set<String> keys) {
        this(keys, true);
    }

    public AbstractBooleanPokemonRequirement(Set<String> keys, boolean value) {
        super(keys, true, value);
    }

    @Override
    protected Boolean parse(String text) {
        return "true".equals(text) || "false".equals(text) ? Boolean.valueOf(text) : null;
    }
}
