import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources: unpacks every AAR listed in target/aars.txt, puts
 * its classes into target/classes, runs Debian's aapt over the app's and the libraries' resources
 * (R classes and target/resources.ap_), and writes Robolectric's test_config.properties.
 * Usage: java src/build/AndroidResources.java target
 */
public class AndroidResources {
    /**
     * Framework resource package passed to aapt with -I, so app and library resources can refer to
     * android: resources; it must exist at this absolute path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Captures the first package attribute value found in a manifest; the manifest is matched as
     * plain text, not parsed as XML.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is the target folder; without an argument this throws
        // ArrayIndexOutOfBoundsException. The path is made absolute because it is handed to aapt
        // and written into the properties file.
        Path target = Path.of(args[0]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path assets = target.resolve("assets");
        Path genR = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(assets);
        Files.createDirectories(genR);

        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // aars.txt must exist. A blank file means no libraries; the empty-array branch is needed
        // because splitting an empty string would yield one empty name.
        String listed = Files.readString(target.resolve("aars.txt")).trim();
        for (String aar : listed.isEmpty() ? new String[0] : listed.split(File.pathSeparator)) {
            // Each AAR unpacks under its file name, so two AARs with the same file name from
            // different folders share one folder.
            Path dir = target.resolve("aars").resolve(Path.of(aar).getFileName().toString());
            unzip(Files.newInputStream(Path.of(aar)), dir, "");
            Path jar = dir.resolve("classes.jar");
            // Entries under META-INF/ are left out when jars are merged into target/classes; a
            // class present in two jars keeps the copy unpacked last.
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, "META-INF");
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (var stream = Files.list(libs)) {
                    for (Path lib : (Iterable<Path>) stream::iterator) {
                        if (lib.toString().endsWith(".jar")) unzip(Files.newInputStream(lib), classes, "META-INF");
                    }
                }
            }
            // Assets of all AARs merge into one folder; a file present in two AARs keeps the copy
            // from the later entry in aars.txt.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
            Path res = dir.resolve("res");
            // Only a res folder with at least one entry is passed to aapt.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
            // Every unpacked AAR must contain AndroidManifest.xml, or readString throws and the
            // build stops.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8));
            // androidx.cardview's R is part of the sources already.
            if (m.find() && !m.group(1).equals("androidx.cardview") && !packages.contains(m.group(1))) packages.add(m.group(1));
        }

        // The project root is the parent of target, e.g. /p/target gives
        // /p/src/main/AndroidManifest.xml and /p/src/main/res.
        Path project = target.getParent();
        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // -m makes aapt create package folders under -J for the R sources. --auto-add-overlay lets
        // the library -S folders added below contribute resources that the app's own res does not
        // define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", genR.toString(), "-F", apk.toString(),
                "-A", assets.toString(), "-S", project.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // --extra-packages makes aapt also write an R class for each library package; the names
        // are joined with colons, e.g. a and b give a:b.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to this process's console; a nonzero exit stops the build
        // before the properties file is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Written under test-classes so Robolectric finds it on the test class path;
        // android_custom_package names the package of the app's R class.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.cynovio.contactoperators\n");
    }

    /**
     * Copies every file under from into to, keeping relative paths and replacing files already
     * there. Folders are created before their files because Files.walk visits a folder before its
     * contents.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (var walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Unzips a stream into dir, leaving out entries under the folder skip (none when empty). */
    static void unzip(InputStream in, Path dir, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // skip is a bare folder name; the added slash keeps a sibling such as META-INFO
                // out of the match when skip is META-INF.
                if (!skip.isEmpty() && e.getName().startsWith(skip + "/")) continue;
                Path dest = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(dest);
                } else {
                    // Parent folders are created for each file, since an archive may list files
                    // without separate folder entries.
                    Files.createDirectories(dest.getParent());
                    // Files.copy reads only up to the end of the current entry and leaves zip
                    // open, so the loop can go on to the next entry.
                    Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
