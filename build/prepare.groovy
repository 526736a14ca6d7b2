// Runs in phase initialize, after dependency resolution. Maven puts no AAR on a class path, so each
// resolved AAR is swapped for its classes.jar (merged with libs/*.jar), and its res/ goes to aapt2
// together with the app's own, giving the resource APK that Robolectric reads and the libraries' R classes.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
// Dagger must not see stale factories from an earlier build.
['classes', 'test-classes', 'generated-sources', 'generated-test-sources', 'kaptStubs', 'aapt'].each { new File(target, it).deleteDir() }
def aarDir = new File(target, 'aar')
def aapt = new File(target, 'aapt')
def rDir = new File(target, 'generated-sources/r')
[aarDir, aapt, rDir].each { it.mkdirs() }
project.addCompileSourceRoot(new File(base, 'stubs/firestore').path)
project.addCompileSourceRoot(rDir.path)
project.addTestCompileSourceRoot(new File(base, 'stubs/api').path)

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0..1]} failed:\n$out")
}
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def packages = []
def flats = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def name = "${a.artifactId}-${a.version}"
    def jar = new File(aarDir, "${name}.jar")
    def res = new File(aarDir, "${name}-res")
    new ZipFile(a.file).withCloseable { zip ->
        def seen = [] as Set
        jar.withOutputStream { os ->
            def zos = new ZipOutputStream(os)
            zip.entries().findAll { it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar')) }.each { e ->
                def inner = new java.util.zip.ZipInputStream(zip.getInputStream(e))
                for (def ie = inner.nextEntry; ie != null; ie = inner.nextEntry) {
                    if (ie.directory || !seen.add(ie.name)) continue
                    zos.putNextEntry(new ZipEntry(ie.name)); zos << inner; zos.closeEntry()
                }
            }
            zos.close()
        }
        res.deleteDir()
        zip.entries().findAll { !it.directory && it.name.startsWith('res/') }.each { e ->
            def f = new File(res, e.name.substring(4)); f.parentFile.mkdirs()
            // Debian's framework (API 29) lacks android:lStar, which androidx.core declares.
            if (e.name.endsWith('.xml')) f.setText(zip.getInputStream(e).getText('UTF-8').readLines().findAll { !it.contains('android:lStar') }.join('\n'), 'UTF-8')
            else f.bytes = zip.getInputStream(e).bytes
        }
        def manifest = zip.getEntry('AndroidManifest.xml')
        def pkg = manifest ? (zip.getInputStream(manifest).text =~ /package="([^"]+)"/).findAll()*.getAt(1)[0] : null
        if (pkg && res.exists()) {
            packages << pkg
            def flat = new File(aapt, "${name}.zip")
            run(['aapt2', 'compile', '--dir', res, '-o', flat])
            flats << flat
        }
    }
    a.file = jar
    a.artifactHandler = handler
}

// The app's ids keep the values the checked-in R.java gives them.
def stable = new File(aapt, 'stable-ids.txt')
def type = null
stable.text = new File(base, 'src/main/java/com/jaltevia/aiwallpapers/R.java').readLines().collect { line ->
    def c = line =~ /static final class (\w+)/
    if (c.find()) { type = c.group(1); return null }
    def m = line =~ /int (\w+) = (0x[0-9a-f]+);/
    m.find() ? "com.jaltevia.aiwallpapers:${type}/${type == 'style' ? m.group(1).replace('_', '.') : m.group(1)} = ${m.group(2)}" : null
}.findAll().join('\n') + '\n'
def app = new File(aapt, 'app.zip')
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res'), '-o', app])
run(['aapt2', 'link', '-I', project.properties['framework.res'], '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
     '--auto-add-overlay', '--stable-ids', stable, '-o', new File(aapt, 'resources.ap_'), '--java', rDir,
     '--extra-packages', packages.unique().join(':')] + flats.collectMany { ['-R', it] } + ['-R', app])
new File(rDir, 'com/jaltevia/aiwallpapers/R.java').delete()
