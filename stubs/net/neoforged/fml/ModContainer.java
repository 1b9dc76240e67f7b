// Заглушка NeoForge 21.1.
package net.neoforged.fml;

public class ModContainer {
}
