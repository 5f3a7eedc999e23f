// Stand-in for the host (Pixelmon): a spec requirement with a text value.
package com.pixelmonmod.api.pokemon.requirement;

import java.util.Set;

public abstract class AbstractStringPokemonRequirement extends AbstractValuePokemonRequirement<String> {
    public AbstractStringPokemonRequirement(Set<String> keys, String defaultValue) {
        this(keys, defaultValue, defaultValue);
    }

    public AbstractStringPokemonRequirement(Set<String> keys, String defaultValue, String value) {
        super(keys, defaultValue, value);
    }

    @Override
    protected String parse(String text) {
        return text;
    }
}
