// Stand-in for Brigadier's CommandDispatcher, only handed on.
package com.mojang.brigadier;

public class CommandDispatcher<S> { }
