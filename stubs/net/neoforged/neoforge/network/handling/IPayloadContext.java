// Stand-in for NeoForge's IPayloadContext; the stand-in hands none, as nothing asks for one.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}
