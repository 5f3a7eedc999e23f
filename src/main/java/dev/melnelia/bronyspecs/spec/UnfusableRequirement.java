/*
 * Boolean spec requirement "unfusable" that stores its state as a flag on the Pokemon under
 * NBTKeys.UNFUSABLE.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.NBTKeys;

import java.util.Set;

public class UnfusableRequirement extends AbstractBooleanPokemonRequirement {
    private static final Set<String> KEYS = Sets.newHashSet("unfusable");

    public UnfusableRequirement() {
        super(KEYS);
    }

    public UnfusableRequirement(Boolean value) {
        super(KEYS, value);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean value) {
        return new UnfusableRequirement(value);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Matches when the flag's presence equals the value, so false matches only Pokemon without
        // the flag.
        return pokemon.hasFlag(NBTKeys.UNFUSABLE) == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // True adds the flag and false removes it, which mirrors the check in isDataMatch.
        if (value)
            pokemon.addFlag(NBTKeys.UNFUSABLE);
        else
            pokemon.removeFlag(NBTKeys.UNFUSABLE);
    }
}
