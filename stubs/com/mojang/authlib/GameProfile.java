// Заглушка authlib.
package com.mojang.authlib;

/**
 * Holds only a name, unlike authlib's GameProfile, which also has a UUID.
 */
public record GameProfile(String name) {
    public String getName() { return name; }
}
