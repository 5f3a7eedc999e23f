// The example: plays the host's part, what Forge and Pixelmon would do, so that each job can be run
// by hand. Each argument is one spec text, applied to a new Pokemon.
package example;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.pokemon.ItemFormChangeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.BronySpecs;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class ExampleHost {
    public static void main(String[] args) {
        new BronySpecs();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());

        for (String text : args) {
            Pokemon pokemon = new Pokemon(PixelmonSpecies.getRandomSpecies());
            PokemonSpecification spec = PokemonSpecificationProxy.create(text);
            spec.apply(pokemon);
            PixelmonEntity pixelmon = new PixelmonEntity(pokemon);
            System.out.println("'" + text + "': " + spec.getRequirements().size() + " requirement(s)");
            System.out.println("  " + pokemon);
            System.out.println("  matches: " + spec.matches(pokemon) + ", as entity: " + spec.matches(pixelmon)
                    + ", form change cancelled: " + Pixelmon.EVENT_BUS.post(new ItemFormChangeEvent(pixelmon)));
        }
    }
}
