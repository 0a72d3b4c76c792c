// Stand-in for the command library (Brigadier): holds the command tree and runs typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Runs the branch that reads the whole line; a line no branch reads runs nothing. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException[] error = {new CommandSyntaxException("Unknown or incomplete command: " + input)};
        CommandContext<S> context = parse(root, new StringReader(input), source, new HashMap<>(), error);
        if (context == null) throw error[0];
        return context.getCommand().run(context);
    }

    private CommandContext<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
        CommandNode<S> from = node.getRedirect() != null ? node.getRedirect() : node;
        int start = reader.getCursor();
        // Children are tried in order and the first that reads the whole line wins, unlike
        // Brigadier, which parses every fitting child and keeps the best result.
        for (CommandNode<S> child : from.getChildren()) {
            if (!child.getRequirement().test(source)) continue;
            reader.setCursor(start);
            Map<String, Object> parsed = new HashMap<>(arguments);
            try {
                child.parse(reader, parsed);
            } catch (CommandSyntaxException e) {
                // An argument that fails to parse tells more than "unknown command".
                if (child.isArgument()) error[0] = e;
                continue;
            }
            CommandContext<S> context = reader.canRead()
                    ? parse(child, reader, source, parsed, error)
                    : child.getCommand() == null ? null : new CommandContext<>(source, parsed, child.getCommand());
            if (context != null) return context;
        }
        return null;
    }
}
