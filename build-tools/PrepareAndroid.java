import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java
 * program: `java build-tools/PrepareAndroid.java key=value...`. It needs nothing but the JDK.
 *
 * Maven only copies the AARs (maven-dependency-plugin copy-dependencies, includeTypes=aar) into
 * target/aar/{main,test}; Maven cannot put an AAR on a class path. This program then
 *  1. unpacks every AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
 *     target/test-classes (test-only AARs), so kotlinc, javac and surefire see them;
 *  2. extracts each AAR's res/, AndroidManifest.xml and R.txt to target/aar/extracted/...,
 *     rewriting what Debian's aapt (v1, Android 10) cannot read: the AAPT2-only shorthand
 *     <id name="x"/>, and framework attributes newer than its framework-res.apk (API 29),
 *     e.g. android:lStar (API 31), which are dropped; resource dirs qualified for a newer API
 *     than that (values-v31, ...: they may reference @android:color/system_* etc.) are left out,
 *     so on SDK 35 those resources fall back to their unqualified values;
 *  3. writes a test manifest: the app's AndroidManifest.xml plus the <application> children
 *     (activities) of the test-only AARs' manifests, e.g. androidx.activity.ComponentActivity from
 *     ui-test-manifest, which createComposeRule() launches (a small stand-in for AGP's merger;
 *     main-scope AAR manifests - providers, receivers - are NOT merged);
 *  4. runs Debian's aapt once over the app's res plus all library res dirs, which writes
 *     R.java for the app package and for every library package that has resources
 *     (--extra-packages), and the binary resources APK (resources.ap_, with the test manifest
 *     compiled in: Robolectric resolves activities from the APK's manifest);
 *  5. writes com/android/tools/test_config.properties into target/test-classes, which
 *     Robolectric reads to find that manifest and the resources APK (binary resources mode),
 *     and robolectric-deps.properties, which points Robolectric at the android-all jar that
 *     Maven resolved, so Robolectric itself never looks for or downloads it at test time.
 */
public class PrepareAndroid {
  static Map<String, String> opt = new LinkedHashMap<>();
  static Set<String> frameworkAttrs;
  static int skippedNewerApi;

  /** res/<type>-...-vNN/ with NN above the API level of the framework-res.apk used with aapt. */
  static boolean isNewerApiDir(String entry) {
    Matcher m = API_QUALIFIER.matcher(entry);
    return m.find() && Integer.parseInt(m.group(1)) > Integer.parseInt(opt.getOrDefault("framework.api", "29"));
  }
  /** Bump when the extraction/rewriting rules change, so old extractions are redone. */
  static final String EXTRACT_VERSION = "3";
  static final Pattern API_QUALIFIER = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/");

  /** Names of the attrs that the framework-res.apk given to aapt (-I) defines. */
  static Set<String> readFrameworkAttrs() throws Exception {
    if (!Files.isRegularFile(path("framework"))) {
      throw new IllegalStateException("no " + path("framework")
          + ": run `apt-get install -y aapt android-framework-res` (Debian)");
    }
    Process p;
    try {
      p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources",
          path("framework").toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run aapt (" + e.getMessage()
          + "): run `apt-get install -y aapt android-framework-res` (Debian)", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new RuntimeException("aapt dump resources failed");
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(out);
    while (m.find()) attrs.add(m.group(1));
    if (attrs.size() < 1000) throw new RuntimeException("found only " + attrs.size() + " framework attrs");
    return attrs;
  }

  static final Pattern ID_SHORTHAND = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  /** Makes an AAPT2-era library resource file readable by aapt v1 with an older framework. */
  static String rewriteForAapt1(String xml) {
    xml = ID_SHORTHAND.matcher(xml).replaceAll("<item name=\"$1\" type=\"id\"/>");
    for (Pattern p : List.of(STYLEABLE_ATTR, STYLE_ITEM, XML_ATTR)) {
      Matcher m = p.matcher(xml);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      }
      m.appendTail(sb);
      xml = sb.toString();
    }
    return xml;
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.nanoTime();
    if (opt.containsKey("src")) filterSources();
    frameworkAttrs = readFrameworkAttrs();
    List<Lib> libs = new ArrayList<>();
    libs.addAll(unpackScope("main", path("aars.main"), path("classes.main")));
    libs.addAll(unpackScope("test", path("aars.test"), path("classes.test")));
    writeTestManifest(libs);
    runAapt(libs);
    writeTestConfig();
    System.out.printf("[PrepareAndroid] %d AARs, %.1fs%n", libs.size(), (System.nanoTime() - t0) / 1e9);
  }

  /**
   * Mirrors src (the first commit's sources) into src.out, leaving out each file or folder that
   * src.left-out lists (one path relative to src per line; '#' starts a comment). The compilers
   * read src.out, so a file enters the build as soon as its line leaves the list.
   */
  static void filterSources() throws IOException {
    Path src = path("src"), out = path("src.out");
    List<String> left = new ArrayList<>();
    for (String line : Files.readAllLines(path("src.left-out"))) {
      line = line.replaceFirst("#.*", "").trim();
      if (!line.isEmpty()) left.add(line.replaceFirst("/$", ""));
    }
    Set<Path> keep = new HashSet<>();
    for (Path f : listFiles(src)) {
      String rel = src.relativize(f).toString().replace('\\', '/');
      if (left.stream().anyMatch(l -> rel.equals(l) || rel.startsWith(l + "/"))) continue;
      Path to = out.resolve(rel);
      keep.add(to);
      if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f))
          && Files.size(to) == Files.size(f)) continue;
      Files.createDirectories(to.getParent());
      Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
    }
    for (Path f : listFiles(out)) if (!keep.contains(f)) Files.delete(f);
    System.out.printf("[PrepareAndroid] %d source files in the build (%d lines left out)%n", keep.size(), left.size());
  }

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing option " + key);
    return Paths.get(v).toAbsolutePath().normalize();
  }

  record Lib(String name, Path dir, String pkg, boolean hasRes, boolean hasRTxt) {}

  /** Unpacks all AARs of one scope; skipped when the stamp in the classes dir is current. */
  static List<Lib> unpackScope(String scope, Path aarDir, Path classesDir) throws IOException {
    List<Path> aars;
    try (Stream<Path> s = Files.exists(aarDir) ? Files.list(aarDir) : Stream.empty()) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Path extractRoot = path("extract.dir").resolve(scope);
    StringBuilder stampText = new StringBuilder("extract-version " + EXTRACT_VERSION + "\n");
    for (Path a : aars) stampText.append(a.getFileName()).append(' ').append(Files.size(a)).append('\n');
    Path stamp = classesDir.resolve("META-INF/android-aars-" + scope + ".stamp");
    boolean current = Files.exists(stamp)
        && Files.readString(stamp).equals(stampText.toString()) && Files.isDirectory(extractRoot);
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = extractRoot.resolve(name);
      if (!current) {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
          for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              unjarInto(new ZipInputStream(new NonClosing(zin)), classesDir);
            } else if (isNewerApiDir(n)) {
              skippedNewerApi++;
            } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
              Path out = dir.resolve(n).normalize();
              if (!out.startsWith(dir)) throw new IOException("bad entry " + n);
              Files.createDirectories(out.getParent());
              if (n.startsWith("res/") && n.endsWith(".xml")) {
                Files.writeString(out, rewriteForAapt1(new String(zin.readAllBytes(), StandardCharsets.UTF_8)));
              } else {
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
      String manifest = Files.exists(dir.resolve("AndroidManifest.xml"))
          ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
      String pkg = m.find() ? m.group(1) : null;
      boolean hasRes = Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"));
      boolean hasRTxt = Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0;
      libs.add(new Lib(name, dir, pkg, hasRes, hasRTxt));
    }
    if (!current) {
      Files.createDirectories(stamp.getParent());
      Files.writeString(stamp, stampText.toString());
      System.out.printf("[PrepareAndroid] unpacked %d %s AARs into %s (left out %d res files for API > %s)%n",
          aars.size(), scope, classesDir, skippedNewerApi, opt.getOrDefault("framework.api", "29"));
      skippedNewerApi = 0;
    }
    return libs;
  }

  /** Copies a jar's entries into dir; META-INF/services files are concatenated, not replaced. */
  static void unjarInto(ZipInputStream jar, Path dir) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.equals("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      Path out = dir.resolve(n).normalize();
      if (!out.startsWith(dir)) throw new IOException("bad entry " + n);
      Files.createDirectories(out.getParent());
      if (n.startsWith("META-INF/services/") && Files.exists(out)) {
        Files.write(out, new byte[] {'\n'}, StandardOpenOption.APPEND);
        Files.write(out, jar.readAllBytes(), StandardOpenOption.APPEND);
      } else {
        Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void runAapt(List<Lib> libs) throws Exception {
    // The APK is only used by Robolectric, so it is built from the test manifest: Robolectric
    // (binary resources mode) parses the manifest compiled into the APK to resolve activities.
    Path gen = path("gen"), apk = path("apk"), manifest = path("test.manifest"), res = path("res");
    // Up to date if the APK is newer than every input file.
    List<Path> inputs = new ArrayList<>(List.of(manifest));
    inputs.addAll(listFiles(res));
    for (Lib l : libs) if (l.hasRes) inputs.addAll(listFiles(l.dir.resolve("res")));
    Path assets = opt.containsKey("assets") ? path("assets") : null;  // the app's assets, packed into the APK
    if (assets != null && Files.isDirectory(assets)) inputs.addAll(listFiles(assets)); else assets = null;
    if (Files.exists(apk) && Files.isDirectory(gen)) {
      long apkTime = Files.getLastModifiedTime(apk).toMillis();
      boolean stale = false;
      for (Path p : inputs) if (Files.getLastModifiedTime(p).toMillis() > apkTime) { stale = true; break; }
      if (!stale) return;
    }
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(),
        "-I", path("framework").toString(), "-J", gen.toString(), "-F", apk.toString(),
        "-S", res.toString()));
    for (Lib l : libs) if (l.hasRes) { cmd.add("-S"); cmd.add(l.dir.resolve("res").toString()); }
    if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
    // an R class for each library package that has resources (what AGP generates per library)
    String extra = libs.stream().filter(l -> l.hasRTxt && l.pkg != null).map(Lib::pkg)
        .distinct().collect(Collectors.joining(":"));
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new RuntimeException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
    }
    if (!out.isBlank() && Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) System.out.println(out);
    System.out.printf("[PrepareAndroid] aapt: %d res dirs, R for %s and %s%n",
        libs.stream().filter(Lib::hasRes).count() + 1, opt.get("package"), extra);
  }

  static final Pattern APPLICATION_BODY =
      Pattern.compile("<application\\b[^>]*?(?<!/)>(.*?)</application>", Pattern.DOTALL);

  static void writeTestManifest(List<Lib> libs) throws IOException {
    String app = Files.readString(path("manifest"));
    StringBuilder extra = new StringBuilder();
    for (Lib l : libs) {
      if (!l.dir.startsWith(path("extract.dir").resolve("test"))) continue;
      Path m = l.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Matcher body = APPLICATION_BODY.matcher(Files.readString(m));
      if (body.find() && !body.group(1).isBlank()) {
        extra.append("\n        <!-- from ").append(l.name).append(" -->").append(body.group(1));
      }
    }
    int end = app.lastIndexOf("</application>");
    if (end < 0) throw new IOException("no </application> in " + path("manifest"));
    Path out = path("test.manifest");
    String text = app.substring(0, end) + extra + "\n    " + app.substring(end);
    if (!Files.exists(out) || !Files.readString(out).equals(text)) {  // keep mtime for aapt's check
      Files.createDirectories(out.getParent());
      Files.writeString(out, text);
    }
  }

  static void writeTestConfig() throws IOException {
    if (opt.containsKey("robolectric.deps")) {
      Path deps = path("robolectric.deps");
      Path jar = path("android.all.jar");
      if (!Files.isRegularFile(jar)) throw new IOException("no android-all jar at " + jar);
      Properties d = new Properties();
      d.setProperty(opt.get("android.all.coords"), jar.toString());
      Files.createDirectories(deps.getParent());
      try (Writer w = Files.newBufferedWriter(deps)) {
        d.store(w, "written by build-tools/PrepareAndroid.java; read by Robolectric (PropertiesDependencyResolver)");
      }
    }
    Path cfg = path("test.config");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", path("test.manifest").toString());
    props.setProperty("android_resource_apk", path("apk").toString());
    props.setProperty("android_custom_package", opt.get("package"));
    try (Writer w = Files.newBufferedWriter(cfg)) {
      props.store(w, "written by build-tools/PrepareAndroid.java; read by Robolectric");
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static List<Path> listFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  /** Lets a nested ZipInputStream read one entry of the outer stream without closing it. */
  static class NonClosing extends FilterInputStream {
    NonClosing(InputStream in) { super(in); }
    @Override public void close() {}
  }
}
