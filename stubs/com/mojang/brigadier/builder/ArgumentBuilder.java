// Stand-in for the command library (Brigadier): builds a node with its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;
    private CommandNode<S> target;

    protected abstract T getThis();

    public abstract CommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    /**
     * Nothing is checked here, unlike Brigadier, which throws IllegalStateException when a node
     * that has children is redirected.
     */
    public T redirect(CommandNode<S> target) {
        this.target = target;
        return getThis();
    }

    protected <N extends CommandNode<S>> N build(N node) {
        node.setup(command, requirement, target);
        arguments.forEach(node::addChild);
        return node;
    }
}
