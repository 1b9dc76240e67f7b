// Заглушка NeoForge 21.1: игровая папка — run/.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Path.of("run", "config"); }
}
