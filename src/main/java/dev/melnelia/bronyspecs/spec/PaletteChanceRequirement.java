/*
 * Two-part spec, written as key:palette-chance. Applying sets the palette with the given percent
 * chance, and matching succeeds when the Pokemon has that palette. createSimple parses the text
 * itself into a Pair and hands it to createInstance. createInstance copies both halves into the
 * fields that isDataMatch, applyData and getValue read.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.Pair;
import dev.melnelia.bronyspecs.utils.ParseUtils;
import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Sets the given palette with the given percent chance, written as key:palette-chance.
 */
public class PaletteChanceRequirement extends AbstractPokemonRequirement<Pair<String, Integer>> {

    private static final Set<String> KEYS = Sets.newHashSet("palettechance", "ctchance", "texturechance");

    /**
     * Both fields stay null on the instance built by the no-argument constructor. Only instances
     * made through createInstance fill them.
     */
    protected String palette;
    protected Integer chance;

    public PaletteChanceRequirement() {
        super(KEYS);
    }

    public PaletteChanceRequirement(String palette, Integer chance) {
        this();
        this.palette = palette;
        this.chance = chance;
    }

    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        // Any spec that does not begin with this key plus a colon yields no requirement.
        if (!spec.startsWith(key + ":")) {
            return Collections.emptyList();
        }

        // Removes the "key:" text, so "ctchance:blue-25" becomes "blue-25".
        spec = spec.replace(key + ":", "");
        // Exactly one dash must appear, so "blue-25" splits into blue and 25. A palette name
        // containing a dash, such as "a-b-25", gives three parts and is rejected.
        String[] args = spec.split("-");
        if (args.length != 2) {
            return Collections.emptyList();
        }

        // Text that fails to parse falls back to -1, which the next check rejects. A literal "-1"
        // is rejected the same way.
        int chance = ParseUtils.parseInt(args[1]).orElse(-1);
        if (chance == -1) {
            return Collections.emptyList();
        }

        return Lists.newArrayList(createInstance(Pair.of(args[0], chance)));
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Pair<String, Integer>> createInstance(Pair<String, Integer> pair) {
        return new PaletteChanceRequirement(pair.getKey(), pair.getValue());
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return pokemon.isPalette(palette);
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // A chance of 0 or less never sets the palette.
        if (chance > 0 && RandomUtils.getRandomChance(chance)) {
            pokemon.setPalette(palette);
        }
    }

    @Override
    public Pair<String, Integer> getValue() {
        return Pair.of(palette, chance);
    }
}
