/*
 * Runs the mod end to end through the Forge and Pixelmon classes on the classpath. A single start
 * step builds the mod and posts the server-starting event. Each test then reads spec texts with
 * PokemonSpecificationProxy, applies them to a fresh Pokemon and checks the result with a second
 * spec. The apply and matches helpers depend on the static key registry that start is expected to
 * fill, so every test needs start to have run first. Tests whose outcome rests on random species
 * or rolls loop many times, so a rare wrong result is likely to show.
 */
package dev.melnelia.bronyspecs;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.pokemon.ItemFormChangeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Abilities;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Scanner;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the mod as the host does, then goes through spec texts as Pixelmon reads them.
 */
class BronySpecsTest {

    @BeforeAll
    static void start() {
        // The mod is built before the event is posted because the bus only calls listeners
        // registered by the time of the post.
        new BronySpecs();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
    }

    /**
     * The species is random, but the Pokemon always starts in that species' first form, its
     * untagged default.
     */
    private static Pokemon pokemon() {
        return new Pokemon(PixelmonSpecies.getRandomSpecies());
    }

    /**
     * Returns the same Pokemon so calls can nest, as in apply(apply(pokemon(), a), b);
     * requirements run in the order create collected them.
     */
    private static Pokemon apply(Pokemon pokemon, String text) {
        PokemonSpecificationProxy.create(text).apply(pokemon);
        return pokemon;
    }

    /**
     * A spec that gives no requirement matches nothing here, so that an unknown key fails.
     */
    private static boolean matches(String text, Pokemon pokemon) {
        PokemonSpecification spec = PokemonSpecificationProxy.create(text);
        // Wrapping the Pokemon in a PixelmonEntity also runs each requirement's isMinecraftMatch,
        // so a key must pass on both the data and the entity.
        return !spec.getRequirements().isEmpty() && spec.matches(pokemon) && spec.matches(new PixelmonEntity(pokemon));
    }

    @Test
    void startRegistersAllSixteenKeys() {
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token.
        Scanner modsToml = new Scanner(BronySpecs.class.getResourceAsStream("/META-INF/mods.toml"), "UTF-8").useDelimiter("\\A");
        assertTrue(modsToml.next().contains("modId=\"" + BronySpecs.MOD_ID + "\""));
        assertEquals(BronySpecs.MOD_ID, BronySpecs.class.getAnnotation(Mod.class).value());

        BronySpecs mod = new BronySpecs();
        // A second construction is expected to replace the instance set in start, so getInstance
        // returns the newest mod.
        assertSame(mod, BronySpecs.getInstance());
        assertNotNull(mod.getLogger());
        // If the keys are registered again here, the proxy's map still keeps one requirement per
        // key, so the count below cannot double.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        PokemonSpecification spec = PokemonSpecificationProxy.create("schance hachance ctchance:gold-5 cflag:a all tag:mega-true unfusable gmax"
                + " friend modfriend:1 randomivs dynamax moddynamax:1 steps:1 cycles:1 minivs%:1");
        // Counts distinct requirement classes rather than requirements, so the test checks for
        // sixteen kinds of key, not sixteen matches.
        assertEquals(16, spec.getRequirements().stream().map(Object::getClass).distinct().count());
    }

    @Test
    void shinyChance() {
        assertTrue(matches("shinychance", apply(pokemon(), "schance")));
    }

    @Test
    void hiddenAbilityChance() {
        Pokemon pokemon = apply(pokemon(), "hachance");
        assertTrue(pokemon.hasHiddenAbility());
        // A 5 chance is expected to check the ability already there rather than roll again, or
        // this would fail in most runs.
        assertTrue(matches("hiddenabilitychance:5", pokemon));
    }

    @Test
    void chanceZeroNeverAppliesAndHundredAlways() {
        for (int i = 0; i < 50; i++) {
            Pokemon pokemon = apply(pokemon(), "shinychance:0 hachance:0 palettechance:gold-0");
            assertFalse(pokemon.isShiny() || pokemon.hasHiddenAbility() || pokemon.isPalette("gold"));
            // The same Pokemon is reused, so the 100 chances must switch on everything the 0
            // chances left off.
            pokemon = apply(pokemon, "shinychance:100 hachance:100 palettechance:gold-100");
            assertTrue(pokemon.isShiny() && pokemon.hasHiddenAbility() && pokemon.isPalette("gold"));
        }
    }

    @Test
    void paletteChance() {
        Pokemon pokemon = apply(pokemon(), "texturechance:gold-100");
        // Only a 1 chance is asked, yet the match is expected, so matching reads the palette and
        // ignores the chance.
        assertTrue(matches("palettechance:gold-1", pokemon));
        assertFalse(matches("palettechance:shadow-100", pokemon));
    }

    @Test
    void malformedValuesGiveNoRequirement() {
        // In order: no chance, a chance that is not a number, two chances, an extra part in the
        // tag, and a value that is not a boolean; each must give no requirement at all.
        for (String text : new String[]{"palettechance:gold", "palettechance:gold-abc", "palettechance:gold-5-5", "tag:a-b-true", "tag:mega-maybe"}) {
            assertTrue(PokemonSpecificationProxy.create(text).getRequirements().isEmpty(), text);
        }
    }

    @Test
    void customFlagKeepsOtherFlags() {
        // The second key must add met without dropping seen.
        Pokemon pokemon = apply(apply(pokemon(), "customflag:seen"), "cflag:met");
        assertTrue(matches("placeholder:seen cflag:met", pokemon));
        assertFalse(matches("cflag:caught", pokemon));
    }

    @Test
    void allSpeciesMatchesRegisteredSpeciesOnly() {
        assertTrue(matches("allspecies", pokemon()));
        // A species built by hand is not among PixelmonSpecies.getAll(), and its one form has no
        // hidden abilities.
        assertFalse(matches("all", new Pokemon(new Species("Unknown", new Stats("", new Abilities())))));
    }

    @Test
    void tagMovesToAFormWithOrWithoutTheTagBeforeApplyReturns() {
        for (int i = 0; i < 20; i++) {
            // The Pokemon starts untagged, so tag:mega-true must move it to the mega form, and the
            // match runs right after apply with no waiting.
            assertTrue(matches("hastag:mega-true", apply(pokemon(), "tag:mega-true")));
            assertTrue(matches("tag:mega-false", apply(pokemon(), "hastag:mega-false")));
        }
    }

    @Test
    void unfusableAddsAndRemovesTheFlag() {
        Pokemon pokemon = apply(pokemon(), "unfusable");
        assertTrue(pokemon.hasFlag("Unfusable") && matches("unfusable:true", pokemon));
        apply(pokemon, "unfusable:false");
        assertTrue(!pokemon.hasFlag("Unfusable") && matches("unfusable:false", pokemon));
    }

    @Test
    void gigantamax() {
        Pokemon pokemon = apply(pokemon(), "gmax");
        assertTrue(matches("gigantamax", pokemon));
        assertFalse(matches("gmax:false", pokemon));
        // Applying gigantamax:false clears the factor that gmax set just before.
        assertTrue(matches("gmax:false", apply(pokemon, "gigantamax:false")));
    }

    @Test
    void friendship() {
        // The bare key is expected to set friendship to 50.
        assertEquals(50, apply(pokemon(), "happy").getFriendship());
        assertTrue(matches("friend:200", apply(pokemon(), "friendship:200")));
    }

    @Test
    void modifyFriendshipAddsToIt() {
        // Friendship is set to 100, then 30 is added, giving 130.
        assertTrue(matches("modhappiness:130", apply(pokemon(), "happiness:100 modfriendship:30")));
    }

    @Test
    void randomizeIVs() {
        assertTrue(matches("randomivs", apply(pokemon(), "randomizeivs")));
    }

    @Test
    void dynamaxLevel() {
        assertTrue(matches("dynamaxlevel:7", apply(pokemon(), "dynamax:7")));
    }

    @Test
    void modifyDynamaxAddsToIt() {
        // Dynamax level is set to 3, then 2 is added, giving 5.
        assertTrue(matches("moddynamaxlevel:5", apply(pokemon(), "dynamax:3 moddynamax:2")));
    }

    @Test
    void eggSteps() {
        assertTrue(matches("steps:500", apply(pokemon(), "eggsteps:500")));
    }

    @Test
    void eggCycles() {
        assertTrue(matches("cycles:12", apply(pokemon(), "eggcycles:12")));
    }

    @Test
    @Timeout(value = 5, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void minimumIVsReachTheAskedShareBeforeApplyReturns() {
        for (int i = 0; i < 50; i++) {
            // 99% of 186 is 184.14, so the IVs must total 185 or more: 185/186 rounds to 99.5,
            // while 184/186 gives only 98.9.
            Pokemon pokemon = apply(pokemon(), "minivs%:99");
            assertTrue(matches("minimumivspercentage:99", pokemon), pokemon.toString());
        }
        assertEquals(100.0, apply(pokemon(), "minimumivs%:100").getIVs().getPercentage(1));
        // 150% cannot be reached, so the test expects the IVs to stop at all six at 31, which is
        // 100.0.
        assertEquals(100.0, apply(pokemon(), "minimumivs%:150").getIVs().getPercentage(1));
    }

    @Test
    void unfusablePokemonKeepTheirForm() {
        // post returns whether a listener cancelled the event. A null entity must not throw, since
        // the bus would wrap the error in an IllegalStateException.
        assertTrue(Pixelmon.EVENT_BUS.post(new ItemFormChangeEvent(new PixelmonEntity(apply(pokemon(), "unfusable")))));
        assertFalse(Pixelmon.EVENT_BUS.post(new ItemFormChangeEvent(new PixelmonEntity(pokemon()))));
        assertFalse(Pixelmon.EVENT_BUS.post(new ItemFormChangeEvent(null)));
    }

    @Test
    void getBetweenStaysInsideBoundsGivenInEitherOrder() {
        for (int i = 0; i < 200; i++) {
            int forward = RandomUtils.getBetween(2, 5);
            int backward = RandomUtils.getBetween(5, 2);
            // Bounds given in either order must give a number from 2 to 5 inclusive.
            assertTrue(forward >= 2 && forward <= 5 && backward >= 2 && backward <= 5);
        }
    }
}
