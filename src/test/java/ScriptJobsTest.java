/*
 * Runs the scripts in-process through ScriptRunner.run, one argument list per run, and checks the
 * lines it prints. Arguments are handled left to right, so each variable, flag or registration has
 * to come before the scripts that should see it. A flag such as -c changes only the scripts after
 * it. System.out, some system properties and, in one test, the default HTTPS socket factory are
 * swapped for a run and restored afterwards. The per-test temp directory holds the update
 * descriptor, the keystore and the installation paths. Registered installations and services live
 * in static state, so they outlast a single run.
 */
import com.install4j.runtime.installer.helper.ScriptRunner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The jobs of shared/JOBS.md, run through the runner as a user runs it. */
class ScriptJobsTest {

    /**
     * Read once when the class loads. The download paths expected in the windows64 and updater
     * tests are built from it.
     */
    private static final String HOME = System.getProperty("user.home");

    /**
     * JUnit gives each test its own fresh directory, so files written by updatesXml or the
     * keystore never carry over between tests.
     */
    @TempDir
    Path temp;

    /** Runs the runner and gives what it printed; it must exit with 0. */
    private static String run(String... args) {
        // The runner prints results and variables to System.out, so the stream is swapped for a
        // buffer. Auto-flush is on, so nothing stays unflushed when the buffer is read.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        int exitCode;
        try {
            exitCode = ScriptRunner.run(args);
        } finally {
            // Restored in finally so that a thrown exception cannot leave later tests writing into
            // this buffer.
            System.setOut(out);
        }
        // The runner catches every Throwable and returns 1 after printing the error to System.err.
        // That error is not in the buffer, so a failure message shows only the output printed
        // before it.
        assertEquals(0, exitCode, buffer::toString);
        return buffer.toString();
    }

    /** The same with system properties (name, value, ...) set for the run and restored after it. */
    private static String runWith(String[] properties, String... args) {
        // Holds each property's previous value. Null means it was unset and must be cleared again
        // rather than set. Names must be distinct, because a repeated name would save the first
        // pair's value as the one to restore.
        Map<String, String> saved = new HashMap<>();
        // Properties come in name, value pairs, so an odd-length array fails at properties[i + 1].
        for (int i = 0; i < properties.length; i += 2) {
            saved.put(properties[i], System.getProperty(properties[i]));
            System.setProperty(properties[i], properties[i + 1]);
        }
        try {
            return run(args);
        } finally {
            saved.forEach((name, value) -> {
                if (value == null) {
                    System.clearProperty(name);
                } else {
                    System.setProperty(name, value);
                }
            });
        }
    }

    private static void assertShows(String output, String... lines) {
        for (String line : lines) {
            // Each output line is stripped and then compared whole, so the runner's indentation is
            // ignored and substrings never match. For example, the printed line "
            // installedVersion = " becomes "installedVersion =", which is how an empty value is
            // asserted.
            assertTrue(output.lines().map(String::strip).anyMatch(line::equals), () -> "no line '" + line + "' in:\n" + output);
        }
    }

    private Path updatesXml(String windows64MediaId) throws IOException {
        // Files.writeString truncates an existing file, so a second call within one test replaces
        // the descriptor. The first entry always has media id 8, version 12.1 and is an archive.
        // Its size of 2516582 bytes is 2516582 / 1048576 ≈ 2.39999, which the updater test expects
        // as 2.4 MB. The second entry's media id is chosen by the caller, so a test can make it
        // match windows64MediaId or not.
        return Files.writeString(temp.resolve("updates.xml"), "<updateDescriptor baseUrl=\"\">"
                + "<entry targetMediaFileId=\"8\" fileName=\"jprofiler_linux_12_1.tar.gz\" newVersion=\"12.1\" fileSize=\"2516582\" archive=\"true\"><comment>Bug fixes</comment></entry>"
                + "<entry targetMediaFileId=\"" + windows64MediaId + "\" fileName=\"jprofiler_windows-x64_12_1.exe\" newVersion=\"12.1\" fileSize=\"300\" archive=\"false\"><comment/></entry>"
                + "</updateDescriptor>");
    }

    @Test
    void installationTypeAndLongInstallationDirectory() {
        // NAME=@SCRIPT stores the script's result under NAME, while a bare script name only prints
        // "SCRIPT -> result". sys.confirmedUpdateInstallation is set just before the last script,
        // so only that script sees it.
        String output = run("-dir", "/opt/jprofiler-with-a-long-directory-name", "longInstallationDir=@I4jScript_Internal_585",
                "installationTypeLongDir=simple", "I4jScript_Internal_594", "I4jScript_Internal_596", "I4jScript_Internal_598",
                "I4jScript_Internal_599", "I4jScript_Internal_625", "sys.confirmedUpdateInstallation=true", "I4jScript_Internal_595");
        assertShows(output, "I4jScript_Internal_585 -> true", "simpleInstallation = true", "I4jScript_Internal_596 -> false",
                "I4jScript_Internal_598 -> true", "I4jScript_Internal_599 -> false", "I4jScript_Internal_625 -> false",
                "I4jScript_Internal_595 -> true");
    }

    @Test
    void longInstallationDirectoryLimitsPerPlatform() throws Exception {
        // Each pair gives a platform name and the path length at which the script first reports a
        // long directory.
        String[][] cases = {{"Windows 10", "40"}, {"Mac OS X", "30"}, {"Linux", "25"}};
        for (String[] platform : cases) {
            int limit = Integer.parseInt(platform[1]);
            // "/" plus limit - 2 letters has length limit - 1. For Windows that is 1 + 38 = 39
            // characters, which is expected false, while the next run adds one letter to reach 40
            // and is expected true.
            String shorter = "/" + "d".repeat(limit - 2);
            String[] osName = {"os.name", platform[0]};
            assertShows(runWith(osName, "-dir", shorter, "I4jScript_Internal_585"), "I4jScript_Internal_585 -> false");
            assertShows(runWith(osName, "-dir", shorter + "d", "I4jScript_Internal_585"), "I4jScript_Internal_585 -> true");
        }
    }

    @Test
    void installationTypeIsNeverSimpleOnAnUpdateInstallation() {
        String dir = temp.resolve("installed").toString();
        // The installed: argument registers the directory with version 11.0 before any script
        // runs, so it counts as an existing installation. That holds even though installationType
        // is simple.
        String output = run("-dir", dir, "installed:" + dir + "=11.0", "installationType=simple", "I4jScript_Internal_594",
                "I4jScript_Internal_596", "I4jScript_Internal_599");
        assertShows(output, "simpleInstallation = false", "I4jScript_Internal_596 -> false", "I4jScript_Internal_599 -> true");
    }

    @Test
    void downloadableComponentsAreDeselected() {
        // After the last argument the runner prints every component with its state. Only the
        // downloadable one is expected to end up deselected.
        String output = run("component:profiler=bundled", "component:windows64=downloaded", "I4jScript_Internal_583");
        assertShows(output, "profiler (bundled): selected", "windows64 (downloaded): not selected");
    }

    @Test
    void windows64DownloadFromTheUpdateDescriptor() throws Exception {
        // os.arch ends in 64, so the platform check sees a 64-bit Windows, while
        // sun.arch.data.model says the JVM itself is 32-bit.
        String[] windows32BitJvm = {"os.name", "Windows 10", "os.arch", "amd64", "sun.arch.data.model", "32"};
        // The descriptor's second entry gets media id 9, matching windows64MediaId. The expected
        // download URL is therefore that entry's 12.1 file name resolved next to the descriptor in
        // temp. int: stores an Integer rather than text.
        String output = runWith(windows32BitJvm, "I4jScript_Internal_586", "downloadQuestion=yes", "I4jScript_Internal_587",
                "downloadLocation=@I4jScript_Internal_584", "compiler:windows64MediaId=9", "compiler:windows64MediaFileName=jprofiler_windows-x64_12.0",
                "compiler:sys.version=12.0", "compiler:sys.updatesUrl=" + updatesXml("9").toUri(), "I4jScript_Internal_588",
                "I4jScript_Internal_592", "int:updaterLaunchSelection=0", "I4jScript_Internal_589", "I4jScript_Internal_590",
                "I4jScript_Internal_591", "I4jScript_Internal_593");
        String downloadFile = HOME + File.separator + "jprofiler_windows-x64_12_1.exe";
        assertShows(output, "I4jScript_Internal_586 -> true", "I4jScript_Internal_587 -> true", "downloadFile = " + downloadFile,
                "downloadUrl = " + temp.resolve("jprofiler_windows-x64_12_1.exe").toUri().toURL(), "show path: " + downloadFile,
                "I4jScript_Internal_589 -> true", "I4jScript_Internal_590 ->", "I4jScript_Internal_591 -> true", "I4jScript_Internal_593 -> true");
        // Console mode turns both checks to false. A String[] result is printed joined by spaces,
        // which gives the lone "-c" here.
        assertShows(runWith(windows32BitJvm, "-c", "I4jScript_Internal_586", "I4jScript_Internal_590", "I4jScript_Internal_593"),
                "I4jScript_Internal_586 -> false", "I4jScript_Internal_590 -> -c", "I4jScript_Internal_593 -> false");
        // Unattended mode gives the arguments "-q", "-wait" and "20".
        assertShows(run("-q", "I4jScript_Internal_590"), "I4jScript_Internal_590 -> -q -wait 20");
    }

    @Test
    void windows64DownloadFallsBackToReleaseThenBetaLocation() throws Exception {
        SSLContext tls = downloadHostCertificate();
        // Port 0 takes any free port, and only the loopback interface is bound, with a backlog of
        // 50.
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Serves exactly one connection. It reads the proxy CONNECT request, confirms the tunnel,
        // then answers one request inside it with an empty 200 response.
        Thread server = new Thread(() -> {
            try (Socket client = proxy.accept()) {
                readHead(client.getInputStream());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Layers TLS over the accepted socket without opening a new connection. No host is
                // given since this end is the server, and false leaves the underlying socket open
                // when TLS closes.
                SSLSocket download = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), false);
                // This side must act as the TLS server so that the runner's HTTPS client can
                // handshake with the generated certificate.
                download.setUseClientMode(false);
                readHead(download.getInputStream());
                download.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                download.close();
            } catch (IOException e) {
                // the run finds the release location unreachable
            }
        });
        server.start();
        // HttpsURLConnection sends HTTPS requests through https.proxyHost and https.proxyPort, so
        // every download check reaches the local socket above.
        String[] proxySettings = {"https.proxyHost", "127.0.0.1", "https.proxyPort", String.valueOf(proxy.getLocalPort())};
        // updatesXml("10") makes neither entry match media id 9. The URL therefore comes from the
        // fixed download host, with a file name built from version 12.0.
        String[] args = {"downloadLocation=/tmp", "compiler:windows64MediaId=9", "compiler:windows64MediaFileName=jprofiler_windows-x64_12.0",
                "compiler:sys.version=12.0", "compiler:sys.updatesUrl=" + updatesXml("10").toUri(), "I4jScript_Internal_588"};
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Lets the runner trust the generated certificate. The JVM-wide default is put back in
        // finally.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            // The first run's check reaches the server thread and succeeds, so the release
            // location is kept.
            assertShows(runWith(proxySettings, args), "downloadFile = /tmp" + File.separator + "jprofiler_windows-x64_12_0.exe",
                    "downloadUrl = https://download.vendor.example/product/jprofiler_windows-x64_12_0.exe");
            // Waits for the single exchange to finish and then closes the proxy. The second run's
            // connection is refused, so the runner falls back to the beta location.
            server.join();
            proxy.close();
            assertShows(runWith(proxySettings, args), "downloadUrl = https://download.vendor.example/beta/jprofiler_windows-x64_12_0.exe");
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
            // Closing an already closed ServerSocket has no effect, so this is harmless after the
            // close above. It only matters when an assertion fails first.
            proxy.close();
        }
    }

    /** A TLS context with a new certificate for the download host, which it also trusts. */
    private SSLContext downloadHostCertificate() throws Exception {
        Path keyStore = temp.resolve("download.p12");
        char[] password = "changeit".toCharArray();
        // keytool from the running JDK creates an RSA key pair with a self-signed certificate in
        // the temp keystore. The SAN entry is needed because HTTPS hostname verification checks
        // the host against the certificate's subject alternative names. inheritIO shows keytool's
        // own output in the test log.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keystore", keyStore.toString(), "-storepass", "changeit", "-keyalg", "RSA", "-dname", "CN=download.vendor.example",
                "-ext", "SAN=dns:download.vendor.example").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // KeyStore.getInstance(File, char[]) detects the store type from the file contents itself.
        KeyStore keys = KeyStore.getInstance(keyStore.toFile(), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as trust material, so the one self-signed certificate is both
        // presented and trusted.
        trustManagers.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        // A null SecureRandom lets the provider use its default source.
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return tls;
    }

    /** Reads a request's line and headers, up to the empty line. */
    private static void readHead(InputStream in) throws IOException {
        // Counts consecutive CR or LF characters, and any other character resets the count. Four
        // in a row, as in "\r\n\r\n", end the head, and no body is read after it.
        for (int lineEnds = 0; lineEnds < 4; ) {
            int c = in.read();
            if (c < 0) {
                // The IOException reaches the server thread's catch, and the client then sees a
                // failed connection.
                throw new IOException("request ends early");
            }
            lineEnds = c == '\r' || c == '\n' ? lineEnds + 1 : 0;
        }
    }

    @Test
    void platformSpecificOptions() throws Exception {
        // The same five scripts run on each platform, and only os.name and os.version change
        // between runs.
        String[] scripts = {"I4jScript_Internal_604", "I4jScript_Internal_607", "I4jScript_Internal_609", "I4jScript_Internal_610", "I4jScript_Internal_597"};
        // The runner gives plain-font Swing parameters to void scripts and prints their font
        // afterwards, so "bold" shows that the script changed it. Version 6.0 is below Windows 7,
        // which is the case where script 609 returns true.
        assertShows(runWith(new String[] {"os.name", "Windows Vista", "os.version", "6.0"}, scripts), "I4jScript_Internal_604 -> true",
                "I4jScript_Internal_607 -> true", "I4jScript_Internal_609 -> true", "I4jScript_Internal_610 -> false", "JLabel font: bold");
        // Version 6.1 counts as at least Windows 7, which turns script 609 to false.
        assertShows(runWith(new String[] {"os.name", "Windows 7", "os.version", "6.1"}, scripts), "I4jScript_Internal_609 -> false");
        assertShows(runWith(new String[] {"os.name", "Mac OS X"}, scripts), "I4jScript_Internal_604 -> false", "I4jScript_Internal_610 -> true");
    }

    @Test
    void programGroupShortcutsAndAssociations() {
        // The program group variable receives the script's result, which is expected to equal the
        // compiler variable set first.
        String output = run("compiler:defaultProgramGroupName=JProfiler 12", "sys.programGroupName=@I4jScript_Internal_611",
                "I4jScript_Internal_612", "I4jScript_Internal_613", "createFileAssociation=true", "I4jScript_Internal_614",
                "I4jScript_Internal_615", "executeLauncherAction=true", "I4jScript_Internal_626", "I4jScript_Internal_600");
        assertShows(output, "sys.programGroupName = JProfiler 12", "I4jScript_Internal_612 -> false", "I4jScript_Internal_613 -> true",
                "I4jScript_Internal_614 -> true", "I4jScript_Internal_615 -> false", "I4jScript_Internal_626 -> true",
                "I4jScript_Internal_600 -> true");
    }

    @Test
    void setupWizardClassPath() throws Exception {
        Files.createDirectories(temp.resolve("lib"));
        // Only the jar is expected on the class path. The text file next to it must not appear
        // anywhere in the output.
        Files.createFile(temp.resolve("lib/agent.jar"));
        Files.createFile(temp.resolve("lib/readme.txt"));
        String output = run("-content", temp.toString(), "I4jScript_Internal_619", "I4jScript_Internal_620",
                "jprofiler.additionalVmOptions=-Xmx2g", "I4jScript_Internal_621", "I4jScript_Internal_630");
        // The bin jar is expected on the class path even though the test never creates that file.
        assertShows(output, "class path: + " + temp.resolve("bin/jprofiler.jar"), "class path: + " + temp.resolve("lib/agent.jar"),
                "I4jScript_Internal_619 -> true", "I4jScript_Internal_620 -> true", "I4jScript_Internal_621 -> true", "I4jScript_Internal_630 -> true");
        assertFalse(output.contains("readme.txt"), output);
        // The second run uses a content directory that does not exist and sets the in-process
        // property.
        String inProcess = runWith(new String[] {"jprofiler.setupWizardInProcess", "true"}, "-content", temp.resolve("none").toString(),
                "I4jScript_Internal_675", "I4jScript_Internal_676");
        assertShows(inProcess, "I4jScript_Internal_675 -> true", "I4jScript_Internal_676 -> false");
    }

    @Test
    void licenseScreens() {
        assertShows(run("int:licenseQuestion=0", "I4jScript_Internal_622", "I4jScript_Internal_623", "I4jScript_Internal_624"),
                "I4jScript_Internal_622 -> true", "I4jScript_Internal_623 -> true", "I4jScript_Internal_624 -> true");
        // Console mode and a valid license are set together, so this run checks only their
        // combined effect.
        assertShows(run("-c", "licenseValid=true", "int:licenseQuestion=0", "I4jScript_Internal_677", "I4jScript_Internal_623", "I4jScript_Internal_624"),
                "I4jScript_Internal_677 -> false", "I4jScript_Internal_623 -> false", "I4jScript_Internal_624 -> false");
    }

    @Test
    void upgradeDetection() {
        String dir = temp.resolve("jprofiler11").toString();
        // The registered version 11.0 is older than the compiler version 12.0, so an upgrade is
        // expected.
        String output = run("-dir", dir, "installed:" + dir + "=11.0", "compiler:sys.version=12.0",
                "installedVersion=@I4jScript_Internal_672", "upgrade=@I4jScript_Internal_673", "I4jScript_Internal_674");
        assertShows(output, "installedVersion = 11.0", "upgrade = true", "I4jScript_Internal_674 -> true");
    }

    @Test
    void installedVersionPrefersThePropertyAndIsEmptyWhenUnregistered() throws Exception {
        String dir = temp.resolve("jprofiler10").toString();
        // The property value 1.0 is preferred over the registered 10.0.
        assertShows(runWith(new String[] {"jprofiler.actualVersion", "1.0"}, "-dir", dir, "installed:" + dir + "=10.0",
                "compiler:sys.version=12.0", "installedVersion=@I4jScript_Internal_672", "I4jScript_Internal_673"),
                "installedVersion = 1.0", "I4jScript_Internal_673 -> false");
        // An unregistered directory yields an empty version, which assertShows sees as
        // "installedVersion =" after stripping.
        assertShows(run("-dir", temp.resolve("new").toString(), "compiler:sys.version=12.0", "installedVersion=@I4jScript_Internal_672",
                "I4jScript_Internal_673"), "installedVersion =", "I4jScript_Internal_673 -> true");
    }

    @Test
    void downloadComponentById() {
        // The logged source is the script object itself, so its class name appears in the log
        // line. The InstallAction parameter the runner supplies prints the component id it is
        // given.
        String output = run("jprofiler.downloadComponentId=windows64", "I4jScript_Internal_678", "I4jScript_Internal_679");
        assertShows(output, "log: I4jScript_Internal_678: Download component ID is windows64", "component id set: windows64");
        // Without the property, the id is never passed on.
        assertFalse(run("I4jScript_Internal_679").contains("component id set"));
    }

    @Test
    void updater() throws Exception {
        // Media id 8 matches the first entry, whose 12.1 is newer than 12.0. The -c just before
        // the last script sets console mode only for that script.
        String output = run("compiler:sys.mediaFileId=8", "compiler:sys.version=12.0", "compiler:sys.updatesUrl=" + updatesXml("9").toUri(),
                "updateDescriptorEntry=@I4jScript_Internal_652", "I4jScript_Internal_653", "I4jScript_Internal_660", "I4jScript_Internal_654",
                "I4jScript_Internal_655", "updaterComment=@I4jScript_Internal_656", "I4jScript_Internal_662", "I4jScript_Internal_658",
                "isArchive=@I4jScript_Internal_659", "updaterDownloadLocation=@I4jScript_Internal_657", "updaterDownloadFile=@I4jScript_Internal_666",
                "I4jScript_Internal_670", "int:updaterLaunchSelection=0", "I4jScript_Internal_667", "I4jScript_Internal_668", "I4jScript_Internal_669",
                "I4jScript_Internal_671", "I4jScript_Internal_661", "I4jScript_Internal_663", "I4jScript_Internal_664", "-c", "I4jScript_Internal_665");
        String downloadFile = HOME + File.separator + "jprofiler_linux_12_1.tar.gz";
        assertShows(output, "I4jScript_Internal_653 -> true", "I4jScript_Internal_660 -> true", "I4jScript_Internal_654 -> 12.1",
                "I4jScript_Internal_655 -> 2.4 MB", "updaterComment = Bug fixes", "I4jScript_Internal_662 -> true",
                "I4jScript_Internal_658 -> " + temp.resolve("jprofiler_linux_12_1.tar.gz").toUri().toURL(), "isArchive = true",
                "show path: " + downloadFile, "I4jScript_Internal_667 -> false", "I4jScript_Internal_668 ->", "I4jScript_Internal_669 -> false",
                "I4jScript_Internal_671 -> true", "wizard: forward 1", "I4jScript_Internal_663 -> false", "wizard: next button hidden",
                "wizard: cancel button hidden", "wizard: back in history 1");
    }

    @Test
    void updaterFindsNoNewerVersionForThisMediaFile() throws Exception {
        String updates = "compiler:sys.updatesUrl=" + updatesXml("9").toUri();
        // Same media id and same version 12.1, so nothing is newer and the entry is null.
        assertShows(run("compiler:sys.mediaFileId=8", "compiler:sys.version=12.1", updates, "updateDescriptorEntry=@I4jScript_Internal_631",
                "I4jScript_Internal_632", "I4jScript_Internal_639"), "updateDescriptorEntry = null", "I4jScript_Internal_632 -> false",
                "I4jScript_Internal_639 -> true");
        // Media id 7 matches no entry in the descriptor, so the entry is null even though the
        // version is older.
        assertShows(run("compiler:sys.mediaFileId=7", "compiler:sys.version=12.0", updates, "updateDescriptorEntry=@I4jScript_Internal_631"),
                "updateDescriptorEntry = null");
    }

    @Test
    void uninstallerRemovesThisInstallationsHelperServices() throws Exception {
        String dir = temp.resolve("jprofiler").toString();
        // The backslash stays part of the file name. It must equal the path registered for the two
        // services that belong to this installation.
        String helper = new File(dir, "bin\\jphelper.exe").getPath();
        // The first and third services point at this installation's helper binary, while the
        // second points at another directory's. Only the first and third are expected to be
        // stopped or removed.
        String output = runWith(new String[] {"os.name", "Windows 10"}, "-dir", dir, "service:JProfiler Helper=" + helper,
                "service:JProfiler Helper 2=" + temp.resolve("other/bin\\jphelper.exe"), "service:JProfiler Helper 4=" + helper,
                "I4jScript_Internal_627", "I4jScript_Internal_628", "removeLicense=true", "I4jScript_Internal_629");
        assertShows(output, "service removed: JProfiler Helper", "service stopped: JProfiler Helper 4", "service removed: JProfiler Helper 4",
                "I4jScript_Internal_627 -> true", "I4jScript_Internal_628 -> true", "I4jScript_Internal_629 -> true");
        assertFalse(output.contains("JProfiler Helper 2"), output);
        // Uninstalling for an upgrade turns the license removal off even though removeLicense is
        // true.
        assertShows(run("-uninstallForUpgrade", "removeLicense=true", "I4jScript_Internal_629"), "I4jScript_Internal_629 -> false");
    }
}
