/*
 * Prepares an Android build in a fixed order, with main() driving every step over static state the
 * helpers share. Sources are staged first. The framework's attribute names are then loaded,
 * because the resource rewrite checks each android: attribute against them while AARs are
 * extracted. Extraction and the ids file run only when the stamp key differs from the last run's.
 * Linking and R generation run on every run, using the resource directory, manifest package and
 * R.txt text collected per main AAR.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build step that Maven cannot do for Android: run by exec-maven-plugin before compiling.
 * 1. Unzips each AAR's classes into target/classes (test-only AARs into target/test-classes).
 * 2. Rewrites each AAR's res so that Debian's aapt 1 links it against API 29.
 * 3. Links src/main/res and the AARs' res with aapt, and writes R.java for every R package.
 * 4. Copies the sources that are in the build (all but the pom's not-yet list) to target/staged-src.
 * 5. Writes Robolectric's test_config.properties.
 * Usage: java Prep.java basedir targetdir aarMainList aarTestList "exclude globs" "R packages"
 */
public class Prep {
    /**
     * Set once at the start of main and resolved against by every helper.
     */
    static Path base, target;
    /**
     * Filled by loadApi29Attrs before any AAR is rewritten; rewrite keeps an android: attribute
     * only if its name is here.
     */
    static Set<String> api29Attrs = new HashSet<>();
    /**
     * Names of renamed android: attributes, gathered by rewrite across all AARs; a TreeSet, so the
     * ids file lists them in sorted order on every run.
     */
    static Set<String> localAttrs = new TreeSet<>();

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = Paths.get(a[1]).toAbsolutePath();
        List<Path> main = readList(Paths.get(a[2]));
        List<Path> test = new ArrayList<>(readList(Paths.get(a[3])));
        // An AAR on both lists counts as main only, so its classes are not extracted a second time
        // into test-classes.
        test.removeAll(main);
        stage(a[4]);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path resRoot = target.resolve("aar-res");
        Path assetsRoot = target.resolve("aar-assets");
        Path stamp = target.resolve("aar-stamp.txt");
        // The key holds both lists in order, so adding, removing or reordering any AAR makes the
        // next run extract again.
        String key = "3|" + main + "|" + test;
        // The stamp is written only after extraction finishes, so a run that fails midway leaves
        // the next run fresh.
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(key));
        loadApi29Attrs();
        List<String[]> libs = new ArrayList<>(); // res dir, package, R.txt
        Set<String> plusIds = new TreeSet<>();
        // Wiping first drops the res and assets folders of AARs that are no longer listed.
        if (fresh) { deleteTree(resRoot); deleteTree(assetsRoot); }
        int n = 0;
        for (Path aar : main) {
            // The zero-padded index keeps list order when folders are sorted, e.g. the third AAR
            // "foo-1.0.aar" gets "002-foo-1.0".
            String name = String.format("%03d-", n++) + aar.getFileName().toString().replace(".aar", "");
            Path res = resRoot.resolve(name);
            // Each AAR is opened even when not fresh, because its package and R.txt are needed for
            // linking on every run.
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = manifestPackage(z);
                if (fresh) {
                    extractClasses(z, classes);
                    extractRes(z, res, assetsRoot.resolve(name), plusIds);
                }
                ZipEntry rtxt = z.getEntry("R.txt");
                // An AAR without R.txt gets an empty symbol list, so its R class would have no
                // fields.
                String symbols = rtxt == null ? "" : new String(z.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8);
                libs.add(new String[]{res.toString(), pkg, symbols});
            }
        }
        for (Path aar : test) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                if (fresh) extractClasses(z, testClasses);
            }
        }
        if (fresh) {
            // The "999-" prefix sorts this folder after every numbered AAR folder. It declares the
            // renamed attributes and every @+id id, so aapt finds them as resources.
            Path ids = resRoot.resolve("999-ids/values/values.xml");
            Files.createDirectories(ids.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String at : localAttrs) sb.append("  <attr name=\"").append(at).append("\"/>\n");
            for (String id : plusIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(ids, sb.append("</resources>\n").toString());
            Files.writeString(stamp, key);
        }
        // Packages are separated by whitespace or commas, e.g. "a.b, c.d" gives a.b and c.d.
        link(libs, a[5].trim().split("[\\s,]+"));
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Points Robolectric at the app manifest and at the resources.ap_ that link just wrote.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=cn.melvono.tapeapp\n");
    }

    static List<Path> readList(Path p) throws IOException {
        // A missing list file means no AARs; entries are split on the platform path separator and
        // blanks are dropped.
        if (!Files.exists(p)) return List.of();
        return Arrays.stream(Files.readString(p).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
    }

    // ---- staging ----
    static void stage(String excludes) throws IOException {
        List<PathMatcher> ex = new ArrayList<>();
        for (String g : excludes.trim().split("\\s+")) if (!g.isBlank()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        Path src = base.resolve("src/main/java"), out = target.resolve("staged-src");
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
                Path dst = out.resolve(rel.toString());
                keep.add(dst);
                // COPY_ATTRIBUTES gives the copy its source's modification time, so equal times
                // mean an unchanged file, which is left untouched.
                if (Files.exists(dst) && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Removes staged files whose source was deleted or is now excluded.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!keep.contains(f)) Files.delete(f);
        }
    }

    // ---- AAR contents ----
    static String manifestPackage(ZipFile z) throws IOException {
        String m = new String(z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
        // The first package="…" in the manifest text wins; null means the library gets no R class.
        return mm.find() ? mm.group(1) : null;
    }

    static void extractClasses(ZipFile z, Path out) throws IOException {
        for (ZipEntry e : new ArrayList<ZipEntry>(Collections.list(z.entries()))) {
            String n = e.getName();
            // Only classes.jar and the jars under libs/ hold classes. A later AAR overwrites a
            // same-named file from an earlier one.
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        if (c.isDirectory() || cn.endsWith("module-info.class")) continue;
                        // META-INF is dropped except Kotlin's .kotlin_module files.
                        if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) continue;
                        Path dst = out.resolve(cn);
                        Files.createDirectories(dst.getParent());
                        byte[] bytes = in.readAllBytes();
                        Files.write(dst, cn.endsWith(".class") ? jetify(bytes) : bytes);
                    }
                }
            }
        }
    }

    // Some served AARs (SmartRefreshLayout 2.1.0) were built on the old support library; like
    // Gradle's Jetifier, their class names are rewritten to the AndroidX ones in the constant pool.
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so any class bytes can be scanned; classes
        // without "android/support/" are returned as they are.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Constant-pool entries are numbered 1 to count-1, hence the loop bounds.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // Utf8 entries use the modified UTF-8 with a two-byte length that readUTF and
                    // writeUTF handle. JETIFY is applied top to bottom, so a specific entry such
                    // as ViewPager must precede the broader "android/support/v4/view/" prefix.
                    String u = in.readUTF();
                    for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    continue;
                // Long and Double take eight bytes and two pool slots, hence the extra i++.
                case 5: case 6: size = 8; i++; break;
                // Integer, Float, the three member refs, NameAndType, Dynamic and InvokeDynamic
                // each take four bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                // A MethodHandle is a one-byte kind plus a two-byte index.
                case 15: size = 3; break;
                default: size = 2;
            }
            out.write(in.readNBytes(size));
        }
        // The rest of the class refers to names by pool index, so it is copied verbatim.
        out.write(in.readAllBytes());
        return bos.toByteArray();
    }

    /**
     * The lookahead takes only a whole qualifier, e.g. "values-night-v31" gives 31, but "-v31x"
     * does not match.
     */
    static final Pattern VERSION_Q = Pattern.compile("-v(\\d+)(?=$|-)");
    /**
     * Ids declared inline with @+id/ are gathered so the ids file declares them.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static void extractRes(ZipFile z, Path res, Path assets, Set<String> plusIds) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<ZipEntry> entries = new ArrayList<>(Collections.list(z.entries()));
        // Macros from every values file are collected first, because a file may use a macro that
        // another file defines.
        for (ZipEntry e : entries) {
            if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(z, e));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (ZipEntry e : entries) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.startsWith("assets/")) {
                // substring(7) strips "assets/", so "assets/a/b.png" goes to a/b.png under this
                // AAR's assets folder.
                Path dst = assets.resolve(n.substring(7));
                Files.createDirectories(dst.getParent());
                Files.copy(z.getInputStream(e), dst, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            if (!n.startsWith("res/")) continue;
            String[] parts = n.split("/");
            if (parts.length != 3) continue;
            Matcher vq = VERSION_Q.matcher(parts[1]);
            // Folders for API levels above 29 are dropped, since the framework that aapt links
            // against lacks their attributes.
            if (vq.find() && Integer.parseInt(vq.group(1)) > 29) continue;
            Path dst = res.resolve(parts[1]).resolve(parts[2]);
            Files.createDirectories(dst.getParent());
            // Non-XML resources such as images are copied byte for byte.
            if (!n.endsWith(".xml")) {
                Files.copy(z.getInputStream(e), dst, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = read(z, e);
            Matcher pm = PLUS_ID.matcher(x);
            while (pm.find()) plusIds.add(pm.group(1));
            Files.writeString(dst, rewrite(x, macros));
        }
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        return new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    static String rewrite(String x, Map<String, String> macros) {
        // Layouts name classes with dots, e.g. android.support.v7.widget.Toolbar becomes
        // androidx.appcompat.widget.Toolbar.
        for (String[] m : JETIFY) x = x.replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        // Macro definitions are removed, then each @macro/name use is replaced by the macro's
        // text.
        x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey(), m.getValue());
        // Both the self-closing and the empty-body id forms become generic id items.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percentage dimen, e.g. 50%, is moved into the generic item form.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // attributes of android: that API 29 lacks
        Matcher m = Pattern.compile("<attr( format=\"[^\"]*\")? name=\"android:([A-Za-z0-9_]+)\"( format=\"[^\"]*\")?\\s*/>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(2);
            String rep = "<attr name=\"android:" + attr + "\"/>";
            if (!api29Attrs.contains(attr)) { localAttrs.add("android_" + attr); rep = "<attr name=\"android_" + attr + "\"/>"; }
            // quoteReplacement stops $ and \ in the text from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        x = sb.toString();
        // android: attributes unknown to API 29 are removed together with their leading
        // whitespace.
        m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(x);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(api29Attrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        x = sb.toString();
        // Style items that set an android: attribute unknown to API 29 are removed whole.
        m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(x);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(api29Attrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void loadApi29Attrs() throws IOException, InterruptedException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk")
                .redirectErrorStream(true).start();
        // The whole output is read before waitFor, so aapt cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(out);
        while (m.find()) api29Attrs.add(m.group(1));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each entry before its parent directory, so directories are empty
            // when deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    // ---- aapt and R ----
    static void link(List<String[]> libs, String[] ownPackages) throws Exception {
        Path gen = target.resolve("generated-sources/r"), scratch = target.resolve("aapt-gen"), symbols = target.resolve("r-symbols");
        // Cleared on each run, so R classes for packages no longer listed disappear.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(scratch);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", scratch.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        // One -A for the app's assets and one for each AAR folder, in prefix order.
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Path aarAssets = target.resolve("aar-assets");
        if (Files.isDirectory(aarAssets)) try (Stream<Path> s = Files.list(aarAssets)) {
            for (Path d : (Iterable<Path>) s.sorted()::iterator) cmd.addAll(List.of("-A", d.toString()));
        }
        // aapt gives the earliest -S precedence, so the app's own res come before the AARs';
        // --auto-add-overlay lets later folders add resources the earlier ones lack.
        cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (String[] l : libs) if (Files.isDirectory(Paths.get(l[0]))) cmd.addAll(List.of("-S", l[0]));
        cmd.addAll(List.of("-S", target.resolve("aar-res/999-ids").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed link stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<String> all = Files.readAllLines(symbols.resolve("R.txt"));
        Map<String, String> byKey = new LinkedHashMap<>();
        // The key is type and name, so a library symbol can be looked up without its value.
        for (String line : all) byKey.put(symKey(line), line);
        Set<String> done = new HashSet<>();
        // Own packages get every linked symbol; done makes the first writer of a package win.
        for (String pkg : ownPackages) if (done.add(pkg)) writeR(gen, pkg, all);
        for (String[] l : libs) {
            if (l[1] == null || !done.add(l[1])) continue;
            List<String> lines = new ArrayList<>();
            // A library's R.txt only selects symbols. Values come from the linked R.txt, and names
            // aapt did not produce are dropped.
            for (String line : l[2].split("\n")) {
                String v = byKey.get(symKey(line));
                if (!line.isBlank() && v != null) lines.add(v);
            }
            writeR(gen, l[1], lines);
        }
    }

    static String symKey(String line) {
        String[] f = line.trim().split("\\s+");
        // e.g. "int string app_name 0x7f0e0001" gives "string app_name"; lines with fewer than
        // three fields give "".
        return f.length < 3 ? "" : f[1] + " " + f[2];
    }

    static void writeR(Path gen, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            // The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" as one field despite its
            // spaces.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            StringBuilder t = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // e.g. "int[] styleable Foo { 0x1, 0x2 }" becomes the field "public static final int[]
            // Foo = { 0x1, 0x2 };" in the nested styleable class.
            if (f[0].equals("int[]")) t.append("    public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            else t.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }
}
