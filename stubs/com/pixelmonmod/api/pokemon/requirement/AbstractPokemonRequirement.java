// Stand-in for the host (Pixelmon): a spec requirement on Pokemon, holding its keys.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public abstract class AbstractPokemonRequirement<T> implements Requirement<Pokemon, PixelmonEntity, T> {
    private final Set<String> keys;

    protected AbstractPokemonRequirement(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public Set<String> getKeys() {
        return keys;
    }

    @Override
    public boolean isMinecraftMatch(PixelmonEntity pixelmon) {
        return isDataMatch(pixelmon.getPokemon());
    }
}
