/*
 * Sets up the mod. Forge builds one instance through the @Mod annotation. The constructor stores
 * that instance in a static field and subscribes it to both the Forge and Pixelmon event buses. On
 * each server start, onServerStarting registers sixteen new requirement objects with Pixelmon's
 * specification proxy, so their keys can be used in specs, and it creates the form-change listener
 * the first time only. The logger is built on the first call to getLogger.
 */
package dev.melnelia.bronyspecs;

import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.Pixelmon;

import dev.melnelia.bronyspecs.listener.ItemFormChangeListener;
import dev.melnelia.bronyspecs.spec.AllSpeciesRequirement;
import dev.melnelia.bronyspecs.spec.CustomFlagRequirement;
import dev.melnelia.bronyspecs.spec.DynamaxLevelModifyRequirement;
import dev.melnelia.bronyspecs.spec.DynamaxLevelRequirement;
import dev.melnelia.bronyspecs.spec.EggCyclesRequirement;
import dev.melnelia.bronyspecs.spec.EggStepsRequirement;
import dev.melnelia.bronyspecs.spec.FriendshipModifyRequirement;
import dev.melnelia.bronyspecs.spec.FriendshipRequirement;
import dev.melnelia.bronyspecs.spec.GigantamaxRequirement;
import dev.melnelia.bronyspecs.spec.HiddenAbilityChanceRequirement;
import dev.melnelia.bronyspecs.spec.MinimumIVsPercentageRequirement;
import dev.melnelia.bronyspecs.spec.PaletteChanceRequirement;
import dev.melnelia.bronyspecs.spec.RandomizeIVsRequirement;
import dev.melnelia.bronyspecs.spec.ShinyChanceRequirement;
import dev.melnelia.bronyspecs.spec.TagRequirement;
import dev.melnelia.bronyspecs.spec.UnfusableRequirement;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge loads this class through the mod id in MOD_ID, which must match the modId in mods.toml.
 */
@Mod(BronySpecs.MOD_ID)
public class BronySpecs {

    public static final String MOD_ID = "bronyspecs";

    private static final String MOD_NAME = "BronySpecs";

    /**
     * Stays null until getLogger first needs it, and then it is reused for every later call.
     */
    private Logger logger = null;

    public Logger getLogger() {
        if (logger == null) {
            logger = LogManager.getLogger(MOD_NAME);
        }
        return logger;
    }

    /**
     * Set by the constructor, so it stays null until Forge has built the mod.
     */
    private static BronySpecs instance = null;

    /**
     * Kept so that later server starts can see the listener already exists and skip creating a
     * second one.
     */
    private ItemFormChangeListener itemFormChangeListener = null;

    public BronySpecs() {
        instance = this;

        // Subscribing to the Forge bus is what delivers FMLServerStartingEvent to onServerStarting
        // below.
        MinecraftForge.EVENT_BUS.register(this);
        Pixelmon.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event)
    {
        // Each registration passes an instance made with the no-argument constructor, which
        // supplies that requirement's keys and its default value.
        PokemonSpecificationProxy.register(new ShinyChanceRequirement());
        PokemonSpecificationProxy.register(new HiddenAbilityChanceRequirement());
        PokemonSpecificationProxy.register(new PaletteChanceRequirement());
        PokemonSpecificationProxy.register(new CustomFlagRequirement());
        PokemonSpecificationProxy.register(new AllSpeciesRequirement());
        PokemonSpecificationProxy.register(new TagRequirement());
        PokemonSpecificationProxy.register(new UnfusableRequirement());
        PokemonSpecificationProxy.register(new GigantamaxRequirement());
        PokemonSpecificationProxy.register(new FriendshipRequirement());
        PokemonSpecificationProxy.register(new FriendshipModifyRequirement());
        PokemonSpecificationProxy.register(new RandomizeIVsRequirement());
        PokemonSpecificationProxy.register(new DynamaxLevelRequirement());
        PokemonSpecificationProxy.register(new DynamaxLevelModifyRequirement());
        PokemonSpecificationProxy.register(new EggStepsRequirement());
        PokemonSpecificationProxy.register(new EggCyclesRequirement());
        PokemonSpecificationProxy.register(new MinimumIVsPercentageRequirement());

        // The listener registers itself on both buses in its constructor. The buses keep it when
        // the server starts again, so it is created once.
        if (itemFormChangeListener == null) {
            itemFormChangeListener = new ItemFormChangeListener();
        }
    }

    /**
     * Returns null if called before Forge has constructed the mod.
     */
    public static BronySpecs getInstance() {
        return instance;
    }
}
