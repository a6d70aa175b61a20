// Minimal "Jetifier": rewrites android.support.* references (types and String constants) to AndroidX
// in the given jars, in place. Run: java -cp asm.jar:asm-commons.jar build/Jetify.java a.jar [b.jar ...]
// Only the mappings this project needs (ARouter 1.5.2 api + compiler); unmapped android/support refs are reported.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final Map<String, String> CLASSES = Map.of(
        "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
        "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
        "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
        "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
    static final Set<String> unmapped = new TreeSet<>();
    static int changes;

    static final Set<String> defined = new HashSet<>();
    static boolean inValue;
    static String mapInternal(String n) {
        if (n == null || !n.startsWith("android/support/")) return n;
        String outer = n.contains("$") ? n.substring(0, n.indexOf('$')) : n;
        String inner = n.substring(outer.length());
        if (CLASSES.containsKey(outer)) { changes++; return CLASSES.get(outer) + inner; }
        if (n.startsWith("android/support/annotation/")) { changes++; return "androidx/annotation/" + n.substring(27); }
        if (!inValue && !defined.contains(outer) && !n.contains("/v13/") && n.matches("android/support/(v4/)?[a-z/]*[A-Z][A-Za-z0-9_$]*")) unmapped.add(n);
        return n;
    }

    public static void main(String[] args) throws Exception {
        Remapper r = new Remapper() {
            @Override public String map(String internalName) { return mapInternal(internalName); }
            @Override public Object mapValue(Object v) {
                if (v instanceof String s && s.startsWith("android.support.")) {
                    inValue = true;
                    try { return mapInternal(s.replace('.', '/')).replace('/', '.'); } finally { inValue = false; }
                }
                return super.mapValue(v);
            }
        };
        for (String jar : args)
            try (ZipFile zf = new ZipFile(jar)) {
                zf.stream().map(ZipEntry::getName).filter(x -> x.endsWith(".class"))
                  .forEach(x -> defined.add(x.substring(0, x.length() - 6)));
            }
        for (String jar : args) {
            changes = 0;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ZipFile zf = new ZipFile(jar); ZipOutputStream zos = new ZipOutputStream(bos)) {
                for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
                    ZipEntry ze = e.nextElement();
                    byte[] data = zf.getInputStream(ze).readAllBytes();
                    if (ze.getName().endsWith(".class")) {
                        ClassReader cr = new ClassReader(data);
                        ClassWriter cw = new ClassWriter(0);
                        cr.accept(new ClassRemapper(cw, r), 0);
                        data = cw.toByteArray();
                    }
                    zos.putNextEntry(new ZipEntry(ze.getName()));
                    zos.write(data);
                    zos.closeEntry();
                }
            }
            if (changes > 0) {
                Files.write(Paths.get(jar), bos.toByteArray());
                System.err.println("[jetify] " + jar + ": " + changes + " references rewritten");
            }
        }
        if (!unmapped.isEmpty()) System.err.println("[jetify] WARNING unmapped: " + unmapped);
    }
}
