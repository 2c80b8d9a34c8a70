/*
 * Adds a client-side "names" command that takes one string argument, username, and answers the
 * player locally instead of sending anything to a server. When run, it sends two feedback lines: a
 * fixed greeting, then a styled label whose style carries a profile URI built by appending the
 * username. No state is kept between runs.
 */
package distress.namelookup.client;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.net.URI;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class NameHistoryMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The only executor sits on the required "username" node, so "/names" typed without an
        // argument has nothing to run.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("names")
            .then(RequiredArgumentBuilder.<FabricClientCommandSource, String>argument("username", StringArgumentType.string())
                .executes(context -> {
                    // StringArgumentType.string() reads one unquoted word or a double-quoted
                    // phrase.
                    String username = context.getArgument("username", String.class);
                    final class_2561 introText = class_2561.method_43470("mrrrow!").method_27692(class_124.field_1076);
                    // The username goes in unchanged; "Steve" gives the label "⭐ (Steve)'s
                    // profile!" and a URI ending "/@Steve".
                    final class_2561 linkText = class_2561.method_43470("⭐ (" + username + ")'s profile!")
                        .method_27694(style -> style.method_10977(class_124.field_1075).method_30938(true)
                            .method_10958(new class_2558.class_10608(URI.create("https://laby.net/@" + username))));
                    // The greeting is sent first so it appears above the link line.
                    context.getSource().sendFeedback(introText);
                    context.getSource().sendFeedback(linkText);
                    // Brigadier takes 1 as the command's result count.
                    return 1;
                })
            )));
    }
}
