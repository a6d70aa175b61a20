// Minimal "Jetifier": rewrites android.support.* references (types and String constants) to AndroidX
// in the given jars, in place. Run: java -cp asm.jar:asm-commons.jar build/Jetify.java a.jar [b.jar ...]
// Only the mappings this project needs (ARouter 1.5.2 api + compiler, SmartRefreshLayout kernel
// 2.0.6); unmapped android/support refs are reported.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final Map<String, String> CLASSES = Map.ofEntries(
        Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
        Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
        Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
        Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
        // SmartRefreshLayout's kernel 2.0.6 (io.github.scwang90:refresh-layout-kernel) is built on the support library
        Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
        Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
        Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
        Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
        Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
        Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
        Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
        Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
        Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
        Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
        Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"));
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
