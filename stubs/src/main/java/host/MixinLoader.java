// Stand-in for Forge's class loading: classes from the class path's folders pass through the real Mixin.
package host;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public MixinLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = getResource(name.replace('.', '/') + ".class");
        // Only classes found as plain files are run through Mixin, so classes inside jars load
        // untransformed, whereas Forge also transforms classes from mod jars.
        if (findLoadedClass(name) != null || name.startsWith("host.") || url == null || !url.getProtocol().equals("file")) {
            return super.loadClass(name, resolve);
        }
        try (InputStream in = url.openStream()) {
            byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() throws ReflectiveOperationException {
        if (transformer == null) {
            MixinBootstrap.init();
            // Forge takes Mixin configs from each mod jar's MixinConfigs manifest entry; here a
            // comma-separated system property of that name supplies them, and if it is unset the
            // split throws, ending as a ClassNotFoundException.
            for (String config : System.getProperty("MixinConfigs").split(",")) Mixins.addConfiguration(config);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinHost.factory.createTransformer();
        }
        return transformer;
    }
}
