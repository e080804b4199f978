import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks each AAR that Maven resolved, puts its classes on the class
 * path, links the app's and the AARs' resources with Debian's aapt, and writes the R classes and
 * Robolectric's test config. Run as: java build/Resources.java PROJECT_DIR
 */
public class Resources {
    static final String APP_PACKAGE = "com.rvsmarters.com";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final FileTime FIXED = FileTime.fromMillis(946684800000L);

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path target = base.resolve("target");
        Path aarDir = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aarDir.resolve("aars.txt"))) {
            Matcher m = Pattern.compile("^\\s*([^:\\s]+):([^:]+):aar:(?:[^:]+:)?([^:]+):(\\w+):(/\\S+\\.aar)").matcher(line);
            if (!m.find()) continue;
            String name = m.group(1) + "_" + m.group(2);
            String scope = m.group(4);
            Path aar = Paths.get(m.group(5));
            Path out = aarDir.resolve(name);
            Path marker = out.resolve(".unpacked");
            String stamp = aar.toString();
            if (!Files.exists(marker) || !Files.readString(marker).equals(stamp)) {
                deleteTree(out);
                unzip(aar, out);
                fixValues(out.resolve("res"));
                Files.writeString(marker, stamp);
            }
            Path dest = "test".equals(scope) ? testClasses : classes;
            Path jar = out.resolve("classes.jar");
            if (Files.exists(jar)) extractJar(jar, dest);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path p : ds) extractJar(p, dest);
                }
            }
            if ("test".equals(scope) || "provided".equals(scope)) continue;
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            Path rtxt = out.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                libRTxt.put(manifestPackage(out.resolve("AndroidManifest.xml")), rtxt);
            }
        }

        Path aaptOut = target.resolve("aapt");
        Path aaptGen = aaptOut.resolve("gen");
        Files.createDirectories(aaptGen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.addAll(List.of("--custom-package", APP_PACKAGE, "-J", aaptGen.toString(),
                "--output-text-symbols", aaptOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = aaptGen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        writeIfChanged(gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java"), Files.readString(appR));

        Map<String, String> merged = new HashMap<>();
        for (String l : Files.readAllLines(aaptOut.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], l);
        }
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeIfChanged(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"),
                    libraryR(e.getKey(), e.getValue(), merged));
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        writeIfChanged(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static String libraryR(String pkg, Path rtxt, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            String m = merged.get(f[1] + " " + f[2]);
            if (m == null) continue;
            String[] mf = m.split(" ", 4);
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            sb.append("        public static ").append(mf[0]).append(' ').append(mf[2]).append(" = ")
                    .append(mf[3]).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        return out.append("}\n").toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void fixValues(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var walk = Files.walk(res)) {
            for (Path p : (Iterable<Path>) walk.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(p);
                String t = p.getParent().getFileName().toString().startsWith("values")
                        ? s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                        : s.replace("\"@id/", "\"@+id/");
                if (!t.equals(s)) Files.writeString(p, t);
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void extractJar(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path p = dest.resolve(e.getName()).normalize();
                if (!p.startsWith(dest)) continue;
                byte[] data = in.readAllBytes();
                if (Files.exists(p) && Files.size(p) == data.length) continue;
                Files.createDirectories(p.getParent());
                Files.write(p, data);
                Files.setLastModifiedTime(p, FIXED);
            }
        }
    }

    static void writeIfChanged(Path p, String content) throws IOException {
        if (Files.exists(p) && Files.readString(p).equals(content)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, content, StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            for (Path x : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
