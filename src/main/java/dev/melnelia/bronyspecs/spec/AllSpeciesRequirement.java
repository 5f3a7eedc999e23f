/*
 * Boolean spec, keyed "allspecies" or "all", that matches any Pokemon whose species registry entry
 * is initialised. It checks stored data and live entities in the same way, and applying it changes
 * nothing.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public class AllSpeciesRequirement extends AbstractBooleanPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("allspecies", "all");

    public AllSpeciesRequirement() {
        super(KEYS);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean aBoolean) {
        // The parsed boolean is ignored, so "all:false" builds the same requirement as plain
        // "all".
        return new AllSpeciesRequirement();
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return pokemon.getSpecies().getRegistryValue().isInitialized();
    }

    @Override
    public boolean isMinecraftMatch(PixelmonEntity pixelmon) {
        return pixelmon.getPokemon().getSpecies().getRegistryValue().isInitialized();
    }

    /**
     * Matching only, so applying leaves the Pokemon as it was.
     */
    @Override
    public void applyData(Pokemon pokemon) {

    }
}
