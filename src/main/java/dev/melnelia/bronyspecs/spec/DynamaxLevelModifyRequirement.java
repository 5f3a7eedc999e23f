package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "moddynamax" or "moddynamaxlevel", that passes its value to
 * changeDynamaxLevel. DynamaxLevelRequirement calls setDynamaxLevel instead. The default value is
 * 0.
 */
public class DynamaxLevelModifyRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("moddynamax", "moddynamaxlevel");

    public DynamaxLevelModifyRequirement() {
        super(KEYS, 0);
    }

    public DynamaxLevelModifyRequirement(Integer level) {
        super(KEYS, 0, level);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer level) {
        return new DynamaxLevelModifyRequirement(level);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Matching compares the current level with the value itself, not with a level before or
        // after the change, so "moddynamax:2" matches only a level of exactly 2.
        return pokemon.getDynamaxLevel() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.changeDynamaxLevel(value);
    }
}
