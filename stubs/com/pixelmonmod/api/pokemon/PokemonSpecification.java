// Stand-in for the host (Pixelmon): the requirements that a spec text gives.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;

public class PokemonSpecification {
    private final List<Requirement<Pokemon, PixelmonEntity, ?>> requirements;

    public PokemonSpecification(List<Requirement<Pokemon, PixelmonEntity, ?>> requirements) {
        this.requirements = requirements;
    }

    public List<Requirement<Pokemon, PixelmonEntity, ?>> getRequirements() {
        return requirements;
    }

    public void apply(Pokemon pokemon) {
        requirements.forEach(requirement -> requirement.applyData(pokemon));
    }

    public boolean matches(Pokemon pokemon) {
        return requirements.stream().allMatch(requirement -> requirement.isDataMatch(pokemon));
    }

    public boolean matches(PixelmonEntity pixelmon) {
        return requirements.stream().allMatch(requirement -> requirement.isMinecraftMatch(pixelmon));
    }
}
