/*
 * Prepares Android AAR dependencies for a Maven build that cannot use them directly. main reads
 * the resolved dependency list, and for each AAR entry unpack puts its jars on the class path and
 * its res/ files through rewrite, which also fills the shared macros map. inlineMacros then
 * substitutes those macros across all unpacked files. aapt runs once over the app's and the AARs'
 * resources to produce R.java and resources.ap_, and a Robolectric config pointing at them is
 * written. A hash of the inputs, saved only after success, lets an unchanged build skip all of
 * this.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin in generate-sources.
 * Maven has no AAR support: this unzips each AAR that dependency:list found, puts its classes
 * on the class path (target/classes, or target/test-classes for test scope), copies its res/
 * with the rewrites Debian's aapt (v1) needs, runs aapt once for R.java and resources.ap_,
 * and writes Robolectric's test_config.properties. A stamp of the inputs skips a rerun.
 * Args: project dir, framework-res.apk, extra R packages (colon separated).
 */
public class AarPrep {
    /**
     * Absolute project directory and its target directory, set once at the start of main and used
     * for every later path.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // Copied into a mutable list because AAR packages are appended below; the list becomes
        // aapt's --extra-packages, which gives one R class per package.
        List<String> extra = new ArrayList<>(Arrays.asList(args[2].split(":")));
        Path list = target.resolve("aars.txt");
        Path resDir = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");

        // Hashes aars.txt, the app's res tree, the manifest and this source file itself, so
        // editing the helper also forces a rerun; inputs that do not exist are skipped.
        String stamp = hash(list, resDir, manifest, base.resolve("build/AarPrep.java"));
        Path stampFile = target.resolve("aar-prep.stamp");
        // Skips only when the stamp matches and the unpacked AppCompat class is still on disk, so
        // wiping target/classes alone forces a rerun even when the inputs are unchanged.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("classes/androidx/appcompat/app/AppCompatActivity.class"))) {
            System.out.println("[aar-prep] up to date");
            return;
        }
        // Matches one dependency:list entry of the form
        // group:artifact:aar:version:scope:/absolute/path.aar; e.g. g:a:aar:v:test:/r/a.aar gives
        // name g_a, scope test and path /r/a.aar. Jar entries and lines without an absolute .aar
        // path do not match and are skipped.
        Pattern p = Pattern.compile("([\\w.\\-]+):([\\w.\\-]+):aar:([\\w.\\-]+):(\\w+):(/\\S+\\.aar)");
        Path aarRes = target.resolve("aar-res");
        // Cleared first so resources of an AAR dropped from the list do not linger from an earlier
        // run.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            Matcher m = p.matcher(line);
            if (!m.find()) continue;
            String name = m.group(1) + "_" + m.group(2);
            boolean test = m.group(4).equals("test");
            Path out = target.resolve(test ? "test-classes" : "classes");
            Path resOut = aarRes.resolve(name);
            String pkg = unpack(Paths.get(m.group(5)), out, resOut);
            // Only main-scope AARs with a manifest package and a res folder feed aapt; test-scope
            // classes go to test-classes and their resources are not packaged, but their package
            // still gets an R class.
            if (pkg != null && !test && Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res"));
            if (pkg != null && !extra.contains(pkg)) extra.add(pkg);
        }
        // Runs after every AAR is unpacked, because the macro map is filled from all values files
        // and a reference may sit in a different AAR than its definition.
        if (!macros.isEmpty()) inlineMacros(aarRes);
        Path gen = target.resolve("generated-sources/r");
        // Regenerated from scratch on each run, so R files for packages no longer listed are
        // removed.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", extra)));
        // The app's own res is passed before the AAR folders; --auto-add-overlay lets resources
        // that exist only in later folders be added instead of rejected.
        if (Files.isDirectory(resDir)) { cmd.add("-S"); cmd.add(resDir.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO puts aapt's messages in the build log; a nonzero exit aborts before the test
        // config and the stamp are written, so the next build tries again.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads this properties file from the test class path; it points Robolectric
        // at the source manifest, the packaged resources and the app package.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.evveza.adreader\n");
        // Written last, so the stamp records only a run that finished.
        Files.writeString(stampFile, stamp);
        System.out.println("[aar-prep] " + resDirs.size() + " res folders, R for " + extra.size() + " packages");
    }

    /** Unzips classes.jar and libs/*.jar into out, res/ into resOut; returns the AAR's package. */
    static String unpack(Path aar, Path out, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("AndroidManifest.xml")) {
                    // The package is taken from the manifest text with a regex; an AAR whose
                    // manifest lacks it returns null and is left out of aapt and of the extra
                    // packages.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), out);
                } else if (n.startsWith("res/") && !e.isDirectory()) {
                    // folder is the directory under res/, e.g. res/values-v31/values.xml gives
                    // values-v31, which is skipped because 31 > 29; values-v21 is kept. Only a
                    // trailing -vN qualifier is tested.
                    String folder = n.substring(4, n.lastIndexOf('/'));
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    Path dst = resOut.resolve(n);
                    Files.createDirectories(dst.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML files are rewritten; images and other files are copied byte for
                    // byte.
                    if (n.endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8), folder).getBytes(StandardCharsets.UTF_8);
                    Files.write(dst, data);
                }
            }
        }
        return pkg;
    }

    /**
     * Maps each macro name to its trimmed value. rewrite fills it as values files are unpacked and
     * inlineMacros reads it; it is static and never cleared, so it holds every AAR's macros for
     * the whole run.
     */
    static final Map<String, String> macros = new HashMap<>();

    /** The rewrites aapt v1 needs on AAR resources. */
    static String rewrite(String s, String folder) {
        // In values folders, macro definitions are recorded and removed, <id> tags become id
        // items, format is dropped from android: attrs in either attribute order, and percent
        // dimens become dimen items, e.g. <dimen name="a">50%</dimen> turns into <item name="a"
        // type="dimen">50%</item>.
        if (folder.startsWith("values")) {
            Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(s);
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // Turns the declared android:lStar attribute into a local float attribute named
            // android_lStar; only the exact self-closing form matches.
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            // Outside values folders every @id/ reference becomes @+id/, so aapt creates the id
            // wherever it is first used instead of requiring an earlier declaration.
            s = s.replace("=\"@id/", "=\"@+id/");
        }
        return s;
    }

    /** Material's {@code @macro/x} references, replaced by the macro's value. */
    static void inlineMacros(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // Files without a macro reference are left untouched on disk.
                if (!text.contains("@macro/")) continue;
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                Files.writeString(f, sb.toString());
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Directory entries are skipped because parent folders are created per file; META-INF
            // is skipped so the manifests and signature files of different jars do not land in the
            // class output. A later jar overwrites any file of the same path that an earlier one
            // wrote.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path dst = out.resolve(e.getName());
            Files.createDirectories(dst.getParent());
            Files.write(dst, z.readAllBytes());
        }
    }

    static String hash(Path... paths) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // Files are sorted, and each file's path is hashed along with its bytes, so the
                // result does not depend on walk order and changes on a rename as well as on an
                // edit.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, 40 characters in all for SHA-1.
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
