package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "eggsteps" or "steps", that writes the given number into the egg step count
 * and matches only when the count is exactly equal. The default is 0.
 */
public class EggStepsRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("eggsteps", "steps");

    public EggStepsRequirement() {
        super(KEYS, 0);
    }

    public EggStepsRequirement(Integer amount) {
        super(KEYS, 0, amount);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer amount) {
        return new EggStepsRequirement(amount);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // "steps:500" matches a count of exactly 500 and nothing else.
        return pokemon.getEggSteps() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.setEggSteps(value);
    }
}
