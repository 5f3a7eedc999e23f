/*
 * String spec, keyed "customflag", "cflag" or "placeholder", that works with a named flag on the
 * Pokemon. createInstance wraps the parsed text in a new instance. isDataMatch tests whether the
 * flag is present, and applyData adds it, so a Pokemon that has been applied always matches
 * afterwards.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractStringPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public class CustomFlagRequirement extends AbstractStringPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("customflag", "cflag", "placeholder");
    private static final String DEFAULT_FLAG = "";

    public CustomFlagRequirement() {
        super(KEYS, DEFAULT_FLAG);
    }

    public CustomFlagRequirement(String value) {
        super(KEYS, DEFAULT_FLAG, value);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, String> createInstance(String value) {
        return new CustomFlagRequirement(value);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // For example, with "cflag:vip" the value is vip, and only Pokemon that already carry the
        // flag vip match.
        return pokemon.hasFlag(value);
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.addFlag(value);
    }
}
