// Stand-in for Architectury's ExpectPlatform$Transformed annotation.
package dev.architectury.injectables.annotations;
public @interface ExpectPlatform$Transformed {}
