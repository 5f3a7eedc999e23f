/*
 * Spec requirement that pairs a form tag with a wanted state, parsed from text such as
 * "tag:name-true". Matching compares whether the Pokemon's current form has the tag against that
 * state. Applying draws random species and forms until one whose tag presence equals the state
 * turns up. It then sets that species and, where a specific form was chosen, that form.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.Pair;
import dev.melnelia.bronyspecs.utils.ParseUtils;
import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.util.Tuple;

public class TagRequirement extends AbstractPokemonRequirement<Pair<String, Boolean>> {
    private static final Set<String> KEYS = Sets.newHashSet("tag", "hastag");

    protected String tag;
    protected boolean state;

    public TagRequirement() {
        super(KEYS);
    }

    public TagRequirement(String tag, boolean state) {
        this();
        this.tag = tag;
        this.state = state;
    }

    /**
     * Strips every "key:" from the spec and splits the rest on "-", so "tag:shiny-true" gives name
     * "shiny" and true. A tag name holding "-" splits into more than two parts and yields an empty
     * list, as does a state that ParseUtils cannot read.
     */
    public List<Requirement<Pokemon, PixelmonEntity, ?>> createSimple(String key, String spec) {
        if (!spec.startsWith(key + ":"))
            return Collections.emptyList();

        spec = spec.replace(key + ":", "");
        String[] args = spec.split("-");
        if (args.length != 2)
            return Collections.emptyList();

        Boolean state = ParseUtils.parseBool(args[1]).orElse(null);
        if (state == null)
            return Collections.emptyList();

        return Lists.newArrayList(createInstance(Pair.of(args[0], state)));
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Pair<String, Boolean>> createInstance(Pair<String, Boolean> value) {
        return new TagRequirement(value.getKey(), value.getValue());
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return state == pokemon.getForm().hasTag(tag);
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // The species is searched for on another thread, but the caller waits for it, so the
        // Pokemon is changed when this returns; nothing happens if no match is found.
        this.getSpecies(state).whenComplete((data, throwable) -> {
            if (data != null) {
                // The second tuple element is null when the species' default form already matched,
                // so no form is set in that case.
                pokemon.setSpecies(data.func_76341_a(), true);

                if (data.func_76340_b() != null)
                    pokemon.setForm(data.func_76340_b());
            }
        }).exceptionally(throwable -> null).join();
    }

    /**
     * Tries as many random draws as there are species, and draws can repeat, so a match may be
     * missed even if one exists. Each draw tests the default form first, then the species' forms
     * in random order, removing each miss until the list is empty. Returns null when nothing
     * matched.
     */
    private CompletableFuture<Tuple<Species, Stats>> getSpecies(boolean withTag) {
        return CompletableFuture.supplyAsync(() -> {
            for (int i = 0; i < PixelmonSpecies.getAll().size(); i++) {
                Species species = PixelmonSpecies.getRandomSpecies();
                if (withTag == species.getDefaultForm().hasTag(tag))
                    return new Tuple<>(species, null);

                List<Stats> forms = species.getForms();
                while (!forms.isEmpty()) {
                    int index = RandomUtils.getRandom().nextInt(forms.size());

                    Stats form = forms.get(index);
                    if (withTag == form.hasTag(tag))
                        return new Tuple<>(species, form);

                    forms.remove(index);
                }
            }

            return null;
        });
    }

    @Override
    public Pair<String, Boolean> getValue() {
        return Pair.of(tag, state);
    }
}
