/*
 * Integer spec, keyed "hiddenabilitychance" or "hachance", that rolls the given percent chance. On
 * success it picks one of the form's hidden abilities at random.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Set;

/**
 * Gives the pokemon one of its hidden abilities with the given percent chance.
 */
public class HiddenAbilityChanceRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("hiddenabilitychance", "hachance");

    public HiddenAbilityChanceRequirement() {
        // The instance registered at server start has a default of 100. Instances built by
        // createInstance pass 50 as the default instead.
        super(KEYS, 100);
    }

    public HiddenAbilityChanceRequirement(int value) {
        super(KEYS, 50, value);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer value) {
        return new HiddenAbilityChanceRequirement(value);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Matching ignores the chance and only asks whether the Pokemon already has a hidden
        // ability.
        return pokemon.hasHiddenAbility();
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // A value of 0 or below skips the roll, so "hachance:0" never changes the ability.
        if (value > 0 && RandomUtils.getRandomChance(value)) {
            pokemon.setAbility(RandomHelper.getRandomElementFromArray(pokemon.getForm().getAbilities().getHiddenAbilities()));
        }
    }
}
