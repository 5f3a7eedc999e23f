// Stand-in for the host (Pixelmon): the registered spec keys, and specs read from text.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PokemonSpecificationProxy {
    /**
     * Each key maps to the requirement registered for it last.
     */
    private static final Map<String, Requirement<Pokemon, PixelmonEntity, ?>> REQUIREMENTS = new ConcurrentHashMap<>();

    public static void register(Requirement<Pokemon, PixelmonEntity, ?> requirement) {
        for (String key : requirement.getKeys()) {
            REQUIREMENTS.put(key, requirement);
        }
    }

    /**
     * Hands each space-separated part of the text to every registered requirement, once a key.
     */
    public static PokemonSpecification create(String text) {
        List<Requirement<Pokemon, PixelmonEntity, ?>> requirements = new ArrayList<>();
        for (String part : text.split(" ")) {
            REQUIREMENTS.forEach((key, requirement) -> requirements.addAll(requirement.createSimple(key, part)));
        }
        return new PokemonSpecification(requirements);
    }
}
