/*
 * The Android resource step of the Maven build (run by exec-maven-plugin as a single-file program):
 * unzips the AARs that maven-dependency-plugin copied (their classes onto the class paths, their res
 * kept for aapt), merges their manifests into the app's, runs Debian's aapt 1 on src/main/res and
 * the libraries' res, and writes the R classes: the app's and one per library package.
 *
 * Arguments: project dir, build dir, path of the framework-res.apk to compile against.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /** android:lStar (API 31) is unknown to the API 29 framework-res that Debian ships. */
    static final String LSTAR_ID = "0x01010647";
    static final String APP_R_PACKAGE = "com.abc.translator";

    static Path project, build;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[2]);

        Path aarDir = build.resolve("aar");
        List<Path> mainAars = list(build.resolve("aars/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = list(build.resolve("aars/all")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        List<Path> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, aarDir, build.resolve("classes")));
        for (Path aar : testAars) unpack(aar, aarDir, build.resolve("test-classes"));

        Path merged = build.resolve("merged/AndroidManifest.xml");
        String appPackage = mergeManifests(project.resolve("src/main/AndroidManifest.xml"), libs, merged);

        Path stubApk = lStarStub();
        Path aapt = build.resolve("aapt");
        Path gen = aapt.resolve("gen");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", merged.toString(), "-I", frameworkRes.toString(), "-I", stubApk.toString(),
                "-S", project.resolve("src/main/res").toString()));
        for (Path lib : libs)
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        if (Files.isDirectory(project.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(project.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("-m", "-J", gen.toString(), "--custom-package", APP_R_PACKAGE,
                "--output-text-symbols", aapt.toString(), "-F", build.resolve("resources.ap_").toString()));
        run(cmd);

        writeRClasses(aapt.resolve("R.txt"), libs, build.resolve("generated-sources/r"));
        System.out.println("[resources] " + libs.size() + " libraries, application id " + appPackage);
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips one AAR (once per version) and its jars into the given classes folder. */
    static Path unpack(Path aar, Path aarDir, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(name);
        Path done = out.resolve(".unpacked");
        if (!Files.exists(done)) {
            unzip(aar, out, e -> true);
            for (Path jar : jars(out)) unzip(jar, classes, e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module"));
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) rewriteForAapt1(res);
            Files.writeString(done, "");
        }
        return out;
    }

    static List<Path> jars(Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs")))
            try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    interface EntryFilter { boolean take(String entry); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path target = dest.resolve(e.getName()).normalize();
                if (!target.startsWith(dest)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt 1 refuses some aapt2-only syntax that the libraries' res uses. */
    static void rewriteForAapt1(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String text = Files.readString(f, StandardCharsets.UTF_8), before = text;
            if (dir.startsWith("values")) {
                text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                text = m.appendTail(sb).toString();
            }
            if (dir.startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
            if (!text.equals(before)) Files.writeString(f, text, StandardCharsets.UTF_8);
        }
    }

    /** The app's manifest with the libraries' permissions and components added; returns the package. */
    static String mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(appManifest.toFile());
        Element root = doc.getDocumentElement();
        String pkg = root.getAttribute("package");
        Element app = (Element) root.getElementsByTagName("application").item(0);
        Set<String> permissions = new HashSet<>();
        for (Element p : children(root, "uses-permission")) permissions.add(p.getAttributeNS(ANDROID_NS, "name"));
        Map<String, Element> components = new HashMap<>();
        for (Element c : children(app, null)) components.put(c.getTagName() + " " + c.getAttributeNS(ANDROID_NS, "name"), c);

        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = dbf.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
            for (Element p : children(libRoot, "permission")) {
                if (permissions.add("declared " + p.getAttributeNS(ANDROID_NS, "name")))
                    root.insertBefore(adopt(doc, p, pkg), app);
            }
            for (Element p : children(libRoot, "uses-permission")) {
                if (permissions.add(p.getAttributeNS(ANDROID_NS, "name")))
                    root.insertBefore(adopt(doc, p, pkg), app);
            }
            for (Element libApp : children(libRoot, "application")) {
                for (Element c : children(libApp, null)) {
                    String key = c.getTagName() + " " + c.getAttributeNS(ANDROID_NS, "name");
                    Element existing = components.get(key);
                    if (existing == null) {
                        Element copy = adopt(doc, c, pkg);
                        app.appendChild(copy);
                        components.put(key, copy);
                    } else {
                        for (Element child : children(c, null)) existing.appendChild(adopt(doc, child, pkg));
                    }
                }
            }
        }
        Files.createDirectories(out.getParent());
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
        return pkg;
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) list.add((Element) n);
        return list;
    }

    /** A copy for the app's manifest: tools attributes dropped, ${applicationId} filled in. */
    static Element adopt(Document doc, Element e, String pkg) {
        Element copy = (Element) doc.importNode(e, true);
        clean(copy, pkg);
        return copy;
    }

    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", pkg));
        }
        for (Element c : children(e, null)) clean(c, pkg);
    }

    /** A tiny framework-extending package that declares android:lStar with its real id. */
    static Path lStarStub() throws Exception {
        Path dir = build.resolve("aapt/lstar");
        Path apk = dir.resolve("stub.apk");
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"),
                "<resources>\n  <attr name=\"lStar\"/>\n  <public type=\"attr\" name=\"lStar\" id=\"" + LSTAR_ID + "\"/>\n</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : output.split("\n"))
            if (!line.isBlank() && !line.contains("entry index")) System.out.println("[aapt] " + line);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static final Pattern SYMBOL = Pattern.compile("(int(?:\\[\\])?) (\\w+) (\\w+) (.*)");

    /** The app's R from aapt's R.txt, and one R per library package with the app's ids. */
    static void writeRClasses(Path rTxt, List<Path> libs, Path outDir) throws IOException {
        Map<String, String[]> appSymbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            Matcher m = SYMBOL.matcher(line);
            if (m.matches()) appSymbols.put(m.group(2) + " " + m.group(3), new String[] {m.group(1), m.group(4)});
        }
        deleteTree(outDir);
        writeR(outDir, APP_R_PACKAGE, appSymbols.keySet(), appSymbols);

        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path libR = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(libR) || !Files.exists(manifest)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!pm.find()) continue;
            Set<String> names = byPackage.computeIfAbsent(pm.group(1), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(libR)) {
                Matcher m = SYMBOL.matcher(line);
                if (m.matches()) names.add(m.group(2) + " " + m.group(3));
            }
        }
        for (var e : byPackage.entrySet())
            if (!e.getKey().equals(APP_R_PACKAGE)) writeR(outDir, e.getKey(), e.getValue(), appSymbols);
    }

    static void writeR(Path outDir, String pkg, Set<String> keys, Map<String, String[]> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String[] v = values.get(key);
            if (v == null) continue;
            String[] tn = key.split(" ");
            String value = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
            types.computeIfAbsent(tn[0], k -> new StringBuilder())
                    .append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by build-tools/AndroidResources.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (var t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        Path file = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
