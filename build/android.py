#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources.

1. Stages the compile set: each path named in build/sources.txt (a file or a folder under
   src/main/java; a line starting with '!' leaves that path out) is linked into
   target/generated-sources/selected, the source root that kotlinc and javac read.
2. Puts the classes of each AAR (copied by maven-dependency-plugin into target/aars) into
   target/classes, keeping each one's META-INF/*.kotlin_module under a name of its own.
3. Compiles the resources with Debian's aapt (v1, against the API 29 framework-res.apk) into
   target/resources.ap_, the package Robolectric loads. The -S dirs, first one wins:
   target/generated-res (values/public.xml pinning every name of the given R.java files that the
   table holds to the id those files give it, values/ids.xml declaring the pinned ids), then
   src/main/res, then each AAR's res/ (extracted into target/aar-res/<aar>, rewritten for aapt v1 at
   API 29, translations other than zh/en left out), dependents before dependencies. aapt v1 has no
   navigation folder: src/main/res/navigation*/ is left out of the app res it sees (target/app-res links
   the other folders) and each graph is copied to target/generated-res/transition*/, pinned to its
   navigation id and named navigation again in R.txt. Then it writes
   the R classes that the tree lacks into target/generated-sources/r: the own packages that use R
   but have none (every name of the table) and each library package whose bytecode reads R (its
   R.txt names and the fields read, with the ids of the table; styleables sorted by id).
   AARs are rewritten once (target/aar-res/*/meta.json); aapt runs again only when an input changed.
"""
import os
import shutil
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")


def stage_sources():
    out = os.path.join(TARGET, "generated-sources", "selected")
    shutil.rmtree(out, ignore_errors=True)
    included, excluded = [], []
    for line in open(os.path.join(ROOT, sys.argv[2] if len(sys.argv) > 2 else "build/sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            (excluded if line.startswith("!") else included).append(line.lstrip("!").strip().rstrip("/"))

    def left_out(rel):
        return any(rel == e or rel.startswith(e + "/") for e in excluded)

    count = 0
    for inc in included:
        path = os.path.join(JAVA, inc)
        files = [path] if os.path.isfile(path) else [
            os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs]
        if not os.path.exists(path):
            sys.exit("build/sources.txt names a missing path: " + inc)
        for f in files:
            rel = os.path.relpath(f, JAVA).replace(os.sep, "/")
            if not rel.endswith((".kt", ".java")) or left_out(rel):
                continue
            dest = os.path.join(out, rel)
            if os.path.exists(dest):
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(f, dest)
            count += 1
    print("android.py: %d source files in the compile set" % count)


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    stamp_dir = os.path.join(TARGET, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        stamp = os.path.join(stamp_dir, name)
        if os.path.exists(stamp):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            jars = [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for j in jars:
                import io
                with zipfile.ZipFile(io.BytesIO(aar.read(j))) as jar:
                    for entry in jar.infolist():
                        if entry.is_dir():
                            continue
                        target = entry.filename
                        if target.startswith("META-INF/"):
                            if not target.endswith(".kotlin_module"):
                                continue
                            target = "META-INF/%s-%s" % (base, os.path.basename(target))
                        dest = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as fh:
                            fh.write(jar.read(entry))
        open(stamp, "w").close()


# ---------------------------------------------------------------------------------------------
# 3. Resources: aapt v1 against the API 29 framework, ids pinned to the given R.java files.
# ---------------------------------------------------------------------------------------------
import hashlib
import io
import json
import re
import struct
import subprocess
import xml.etree.ElementTree as ET

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
API_LEVEL = 29
KEEP_LOCALES = {"zh", "en"}  # other translations of the libraries are left out: aapt runs twice as fast
APP_RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
STUBS = os.path.join(ROOT, "stubs")
NS = {"android": "http://schemas.android.com/apk/res/android", "aapt": "http://schemas.android.com/aapt",
      "tools": "http://schemas.android.com/tools", "app": "http://schemas.android.com/apk/res-auto",
      "xliff": "urn:oasis:names:tc:xliff:document:1.2"}
for _prefix, _uri in NS.items():
    ET.register_namespace(_prefix, _uri)
# values tags that define a resource of the type named (or of the tag's own name)
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "integer": "integer",
              "bool": "bool", "plurals": "plurals", "string-array": "array", "integer-array": "array",
              "array": "array", "fraction": "fraction", "drawable": "drawable", "declare-styleable": "styleable"}
FILE_TYPES = {"anim", "animator", "color", "drawable", "font", "interpolator", "layout", "menu", "mipmap",
              "navigation", "raw", "transition", "xml"}
# aapt v1 knows no navigation folder: the graphs are compiled as this type (one that no given R.java and no
# AAR uses), pinned to the navigation ids, and named navigation again in R.txt (NavInflater reads any XML id)
NAV_AS = "transition"


def framework_names():
    """(type, name) of every public resource of framework-res.apk, read once and kept in a json."""
    cache = os.path.join(TARGET, "aar-res", "framework.json")
    if os.path.exists(cache) and os.path.getmtime(cache) >= os.path.getmtime(FRAMEWORK_RES):
        return {tuple(x) for x in json.load(open(cache))}
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES], check=True, capture_output=True,
                         text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x\w+ android:([\w-]+)/([\w.]+): flags=0x(\w+)", out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    os.makedirs(os.path.dirname(cache), exist_ok=True)
    json.dump(sorted(names), open(cache, "w"))
    return names


FW_REF = re.compile(r"[@?]\*?android:(?:([\w-]+)/)?([\w.]+)")


def fw_missing(text, fw):
    """True if text refers to a framework resource that API 29 doesn't have (or keeps private)."""
    for m in FW_REF.finditer(text):
        if (m.group(1) or "attr", m.group(2)) not in fw:
            return True
    return False


def inline_macros(text, macros):
    for _ in range(5):
        if "@macro/" not in text:
            break
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text, fw, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>\s*", "", text, flags=re.S)
    text = inline_macros(text, macros)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*(?:/>|>[^<]*</id>)", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([-\d.]+%p?)\s*</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def attr(m):  # <attr name="android:x" ...> inside declare-styleable
        if ("attr", m.group(1)) not in fw:
            return ""
        return re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0))
    text = re.sub(r"<attr\s[^>]*?name=\"android:(\w+)\"[^>]*?(?:/>|>.*?</attr>)", attr, text, flags=re.S)

    def item(m):  # style items naming a framework attr API 29 lacks, or valued with one
        name = m.group(1)
        if name.startswith("android:") and ("attr", name[8:]) not in fw:
            return ""
        return "" if fw_missing(m.group(2) or "", fw) else m.group(0)
    text = re.sub(r"<item\s[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</item>)", item, text, flags=re.S)
    return text


def fix_xml(text, fw, macros):
    text = inline_macros(text, macros)

    def attribute(m):
        if ("attr", m.group(1)) not in fw or fw_missing(m.group(2), fw):
            return ""
        return m.group(0)
    text = re.sub(r"\s+android:(\w+)=\"([^\"]*)\"", attribute, text)
    return text.replace("=\"@id/", "=\"@+id/")


def split_aapt_attrs(text, folder, base):
    """Writes each inline <aapt:attr> resource out as a file of its own: [(folder, name, xml)] and the new text."""
    root = ET.fromstring(text)
    extra = []
    qual = folder.split("-", 1)[1] if "-" in folder else ""

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % NS["aapt"]:
                prefix, local = child.get("name").split(":")
                inner = list(child)[0]
                tag = inner.tag.split("}")[-1]
                rtype = ("animator" if tag in ("objectAnimator", "animator", "set", "propertyValuesHolder")
                         else "interpolator" if tag.endswith("Interpolator") else "drawable")
                index = len(extra)
                name = "%s_aapt_%d" % (base, index)
                extra.append(None)
                walk(inner)
                extra[index] = (rtype + ("-" + qual if qual else ""), name,
                                '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(inner, encoding="unicode"))
                el.remove(child)
                el.set("{%s}%s" % (NS["android"] if prefix == "android" else NS["app"], local),
                       "@%s/%s" % (rtype, name))
            else:
                walk(child)
    walk(root)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding="unicode"), extra


def scan_res(rel, text):
    """(defined, referenced) resource names of one res file, as sets of (type, name)."""
    folder, fname = rel.split("/")[-2:]
    rtype = folder.split("-")[0]
    defs, refs = set(), set()
    if rtype == "values":
        for m in re.finditer(r"<([\w-]+)\s([^>]*?)(/?)>", text):
            tag, attrs = m.group(1), m.group(2)
            nm = re.search(r"\bname=\"([^\"]+)\"", attrs)
            if not nm:
                continue
            name = nm.group(1)
            if tag == "item":
                ty = re.search(r"\btype=\"(\w+)\"", attrs)
                if ty:
                    defs.add((ty.group(1), name))
                elif not name.startswith("android:"):
                    refs.add(("attr", name))
            elif tag == "attr":
                if not name.startswith("android:") and ("format=" in attrs or not m.group(3)):
                    defs.add(("attr", name))
            elif tag in ("enum", "flag"):  # aapt v1 makes an id of each enum and flag name
                defs.add(("id", name))
            elif tag in VALUE_TAGS:
                defs.add((VALUE_TAGS[tag], name))
                if tag == "style":
                    parent = re.search(r"\bparent=\"@?(?:style/)?([\w.]+)\"", attrs)
                    if parent:
                        refs.add(("style", parent.group(1)))
                    elif "." in name:
                        refs.add(("style", name.rsplit(".", 1)[0]))
    elif rtype in FILE_TYPES:
        defs.add((rtype, fname.split(".")[0]))
    for m in re.finditer(r"@\+id/([\w.]+)", text):
        defs.add(("id", m.group(1)))
    for m in re.finditer(r"@(\w+)/([\w.]+)", text):
        refs.add((m.group(1), m.group(2)))
    for m in re.finditer(r"\?(?:attr/)?([\w.]+)", text):
        refs.add(("attr", m.group(1)))
    return defs, refs


def extract_aar_res(aar_path, out, fw):
    """Extracts res/, R.txt and the package of one AAR into out/, rewritten for aapt v1 at API 29."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    meta = {"package": None, "res": False, "defs": [], "refs": []}
    defs, refs = set(), set()
    with zipfile.ZipFile(aar_path) as aar:
        names = aar.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(r"package=\"([\w.]+)\"", aar.read("AndroidManifest.xml").decode("utf-8", "replace"))
            meta["package"] = m and m.group(1)
        if "R.txt" in names:
            with open(os.path.join(out, "R.txt"), "wb") as fh:
                fh.write(aar.read("R.txt"))
        files = []
        for n in names:
            parts = n.split("/")
            if len(parts) != 3 or parts[0] != "res" or not parts[2]:
                continue
            v = re.search(r"-v(\d+)$", parts[1])
            if v and int(v.group(1)) > API_LEVEL:
                continue
            lang = re.match(r"[a-z]+-(?:([a-z]{2})(?:-r[A-Z]{2})?|b\+([a-z]+)[\w+]*)(?:-|$)", parts[1])
            if lang and (lang.group(1) or lang.group(2)) not in KEEP_LOCALES:
                continue
            files.append(n)
        macros = {}
        for n in files:
            if n.split("/")[1].startswith("values") and n.endswith(".xml"):
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", aar.read(n).decode("utf-8"), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        for n in files:
            _, folder, fname = n.split("/")
            data = aar.read(n)
            written = [(folder, fname, data)]
            if fname.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = fix_values(text, fw, macros)
                    written = [(folder, fname, text)]
                else:
                    extra = []
                    if "aapt:attr" in text:
                        text, extra = split_aapt_attrs(text, folder, fname[:-4])
                    written = [(folder, fname, fix_xml(text, fw, macros))]
                    written += [(f, nm + ".xml", fix_xml(x, fw, macros)) for f, nm, x in extra]
            for folder_, fname_, content in written:
                dest = os.path.join(out, "res", folder_, fname_)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if isinstance(content, str):
                    d, r = scan_res(folder_ + "/" + fname_, content)
                    defs |= d
                    refs |= r
                    content = content.encode("utf-8")
                else:
                    defs.add((folder_.split("-")[0], fname_.split(".")[0]))
                with open(dest, "wb") as fh:
                    fh.write(content)
                meta["res"] = True
    meta["defs"], meta["refs"] = sorted(defs), sorted(refs)
    meta["rrefs"] = sorted(read_r_fields(aar_path))
    json.dump(meta, open(os.path.join(out, "meta.json"), "w"))
    return meta


def read_r_fields(aar_path):
    """(package, type, field) of every R field that the AAR's bytecode reads."""
    found = set()
    with zipfile.ZipFile(aar_path) as aar:
        for j in [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            with zipfile.ZipFile(io.BytesIO(aar.read(j))) as jar:
                for entry in jar.namelist():
                    if entry.endswith(".class"):
                        data = jar.read(entry)
                        if b"/R$" in data:
                            found |= class_r_fields(data)
    return found


def class_r_fields(data):
    """Fieldrefs to */R$<type> in one class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    pos, i = 10, 1
    utf8, classes, nats, fieldrefs = {}, {}, {}, []
    while i < count:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            utf8[i] = data[pos + 3:pos + 3 + ln].decode("utf-8", "replace")
            pos += 3 + ln
        elif tag == 7:
            classes[i] = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            pos += 3
        elif tag == 9:
            fieldrefs.append(struct.unpack(">HH", data[pos + 1:pos + 5]))
            pos += 5
        elif tag == 12:
            nats[i] = struct.unpack(">HH", data[pos + 1:pos + 5])
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (3, 4, 10, 11, 17, 18):
            pos += 5
        elif tag in (8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        else:
            raise ValueError("bad constant pool tag %d" % tag)
        i += 1
    out = set()
    for cls, nat in fieldrefs:
        m = re.match(r"(.+)/R\$(\w+)$", utf8.get(classes.get(cls), ""))
        if m:
            out.add((m.group(1).replace("/", "."), m.group(2), utf8[nats[nat][0]]))
    return out


def pom_dependencies(names):
    """{aar: set of aars it depends on}, from the POMs in the local Maven repository."""
    repo = os.path.join(os.path.expanduser("~"), ".m2", "repository")
    m = re.search(r"-Dmaven\.repo\.local=(\S+)", os.environ.get("MAVEN_OPTS", ""))
    repo = m.group(1) if m else repo
    coords = {}
    try:
        pom = ET.parse(os.path.join(ROOT, "pom.xml")).getroot()
    except (OSError, ET.ParseError):
        return {}
    ns = "{http://maven.apache.org/POM/4.0.0}"
    for dep in pom.iter(ns + "dependency"):
        g, a, v = (dep.findtext(ns + t) for t in ("groupId", "artifactId", "version"))
        if g and a and v:
            coords["%s-%s" % (a, v)] = (g, a, v)
    by_artifact = {}
    for name in names:
        a = coords.get(name, (None, re.sub(r"-[\d.]+(-[\w.]+)?$", "", name)))[1]
        by_artifact[a] = name
        by_artifact.setdefault(re.sub(r"-android$", "", a), name)
    deps = {}
    for name in names:
        if name not in coords:
            continue
        g, a, v = coords[name]
        path = os.path.join(repo, *g.split("."), a, v, "%s-%s.pom" % (a, v))
        try:
            root = ET.parse(path).getroot()
        except (OSError, ET.ParseError):
            continue
        block = root.find(ns + "dependencies")
        for dep in block.findall(ns + "dependency") if block is not None else []:
            if dep.findtext(ns + "scope") in ("test", "provided"):
                continue
            b = by_artifact.get(dep.findtext(ns + "artifactId"))
            if b and b != name:
                deps.setdefault(name, set()).add(b)
    return deps


def order_aars(metas):
    """Dependents before dependencies: from the POMs, and where a POM says nothing, A goes before B
    when A refers to a name that only B defines."""
    after = {name: set() for name in metas}  # name -> those that must come after it
    for name, bs in pom_dependencies(list(metas)).items():
        after[name] |= bs & set(metas)
    owners = {}
    for name, meta in metas.items():
        for d in meta["defs"]:
            owners.setdefault(tuple(d), set()).add(name)
    for name, meta in metas.items():
        if after[name]:
            continue
        own = {tuple(d) for d in meta["defs"]}
        for r in meta["refs"]:
            r = tuple(r)
            if r not in own:
                after[name] |= owners.get(r, set()) - {name}
    incoming = {name: 0 for name in metas}
    for name in metas:
        for b in after[name]:
            incoming[b] += 1
    order, left = [], set(metas)
    while left:
        ready = sorted(n for n in left if incoming[n] == 0) or [min(left, key=lambda n: (incoming[n], n))]
        n = ready[0]
        order.append(n)
        left.discard(n)
        for b in after[n]:
            incoming[b] -= 1
    return order


def given_r_files():
    out = []
    for d, _, fs in os.walk(JAVA):
        if "R.java" in fs:
            out.append(os.path.join(d, "R.java"))
    return sorted(out)


def java_classes(src):
    """(name, body) of each nested class of an R.java."""
    for m in re.finditer(r"static final class (\w+)\s*\{", src):
        i, depth = m.end(), 1
        while depth:
            depth += {"{": 1, "}": -1}.get(src[i], 0)
            i += 1
        yield m.group(1), src[m.end():i - 1]


def given_ids():
    """{(type, field): id} of the given R.java files (styleables aside)."""
    ids = {}
    for f in given_r_files():
        for rtype, body in java_classes(open(f, encoding="utf-8").read()):
            if rtype == "styleable":
                continue
            for m in re.finditer(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
                key, value = (rtype, m.group(1)), int(m.group(2), 0)
                if ids.setdefault(key, value) != value:
                    sys.exit("android.py: the given R.java files disagree on %s/%s" % key)
    return ids


def r_packages_without_r(lib_packages):
    """Own packages whose sources use an R class that src/main/java and stubs/ don't have."""
    have = {os.path.relpath(os.path.dirname(f), JAVA).replace(os.sep, ".") for f in given_r_files()}
    for d, _, fs in os.walk(STUBS):
        if "R.java" in fs:
            have.add(os.path.relpath(d, STUBS).replace(os.sep, "."))
    used = set()
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            text = re.sub(r"/\*.*?\*/|//[^\n]*", "", text, flags=re.S)
            imports = set(re.findall(r"^import\s+([\w.]+)\.R\b\s*;?\s*$", text, re.M))
            used |= imports
            used |= set(re.findall(r"\b((?:cn|com)\.[\w.]+?)\.R\.\w+\.", text))
            pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
            if pkg and not imports and re.search(r"(?<![\w.])R\.(?:layout|id|string|drawable|color|mipmap|style|dimen|anim|attr|array|raw|xml|styleable|navigation|menu)\.", text):
                used.add(pkg.group(1))
    return sorted(used - have - set(lib_packages))


def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, fs in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), None, [os.path.basename(p)])]:
            for f in sorted(fs):
                fp = os.path.join(d, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(("%s %d %d\n" % (fp, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def read_symbols(path):
    """R.txt: {(type, name): value} and {styleable: [(child, value)]}, in file order."""
    syms, styleables, last = {}, {}, None
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            last = name
            styleables[name] = {"array": [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)], "children": []}
        elif rtype == "styleable":
            if last and name.startswith(last + "_"):
                styleables[last]["children"].append((name[len(last) + 1:], int(value.strip(), 0)))
        else:
            syms[(rtype, name)] = int(value.strip(), 16)
    return syms, styleables


def write_library_r(pkg, entries, styleables, fields_read, table, table_styleables, out):
    """R.java for one library package: its R.txt names with the ids of the compiled table."""
    types = {}
    for (rtype, name) in entries:
        types.setdefault(rtype, set()).add(name)
    for _, rtype, field in fields_read:
        if rtype != "styleable":
            types.setdefault(rtype, set()).add(field)
    missing = 0
    arrays, indices = {}, {}
    wanted = dict(styleables)
    for _, rtype, field in fields_read:  # a styleable read but not in this package's R.txt
        if rtype == "styleable" and field not in wanted and field in table_styleables:
            wanted[field] = table_styleables[field]
    for sname, st in wanted.items():
        children = []
        for child, idx in st["children"]:
            value = st["array"][idx] if idx < len(st["array"]) else 0
            if not (child.startswith("android_") and value >> 24 == 0x01):
                value = table.get(("attr", child), 0)
            children.append((value, child))
        children.sort(key=lambda c: c[0])
        arrays[sname] = [c[0] for c in children]
        for i, (_, child) in enumerate(children):
            indices["%s_%s" % (sname, child)] = i
    lines = ["/* Generated by build/android.py from the R.txt of %s and the ids of the compiled table. */" % pkg,
             "package %s;" % pkg, "", "public final class R {", "    private R() {}"]
    for rtype in sorted(types):
        if rtype == "styleable":
            continue
        lines += ["", "    public static final class %s {" % rtype, "        private %s() {}" % rtype]
        for name in sorted(types[rtype]):
            value = table.get((rtype, name))
            if value is None:
                missing += 1
                value = 0
            lines.append("        public static final int %s = 0x%08x;" % (name, value))
        lines.append("    }")
    read_idx = {f for _, t, f in fields_read if t == "styleable"}
    if arrays or read_idx:
        lines += ["", "    public static final class styleable {", "        private styleable() {}"]
        for sname in sorted(arrays):
            lines.append("        public static final int[] %s = { %s };" % (
                sname, ", ".join("0x%08x" % v for v in arrays[sname])))
        for field in sorted(indices):
            lines.append("        public static final int %s = %d;" % (field, indices[field]))
        for field in sorted(read_idx - set(arrays) - set(indices)):
            missing += 1
            lines.append("        public static final int %s = 0;" % field)
        lines.append("    }")
    lines.append("}")
    dest = os.path.join(out, pkg.replace(".", os.sep), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")
    return missing


def write_public_xml(gen_res, pins, graphs=()):
    """values/public.xml with the pinned ids, and values/ids.xml declaring each pinned id."""
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, "values"))
    with open(os.path.join(gen_res, "values", "public.xml"), "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by build/android.py: the ids of the given R.java files -->\n<resources>\n')
        for rtype, name, value in sorted(pins, key=lambda p: (p[0] != "attr", p[2])):
            fh.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (
                NAV_AS if rtype == "navigation" and name in graphs else rtype, name, value))
        fh.write("</resources>\n")
    with open(os.path.join(gen_res, "values", "ids.xml"), "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for rtype, name, _ in sorted(pins):
            if rtype == "id":
                fh.write('    <item type="id" name="%s" />\n' % name)
        fh.write("</resources>\n")


def write_app_r(pkg, symbols, out):
    """R.java with every name of the compiled table, for an own package that has none."""
    lines = ["/* Generated by build/android.py from the compiled resource table. */", "package %s;" % pkg, "",
             "public final class R {", "    private R() {}"]
    current = None
    for line in sorted(open(symbols, encoding="utf-8"), key=lambda l: l.split()[1]):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        if rtype != current:
            if current:
                lines.append("    }")
            lines += ["", "    public static final class %s {" % rtype, "        private %s() {}" % rtype]
            current = rtype
        if kind == "int[]":
            lines.append("        public static final int[] %s = %s;" % (name, value))
        else:
            lines.append("        public static final int %s = %s;" % (name, value))
    if current:
        lines.append("    }")
    lines.append("}")
    dest = os.path.join(out, pkg.replace(".", os.sep), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def app_resource_names(res_dir):
    names = set()
    for d, _, fs in os.walk(res_dir):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), res_dir).replace(os.sep, "/")
            if rel.count("/") != 1:
                continue
            if f.endswith(".xml"):
                names |= scan_res(rel, open(os.path.join(d, f), encoding="utf-8").read())[0]
            elif rel.split("-")[0].split("/")[0] in FILE_TYPES:
                names.add((rel.split("/")[0].split("-")[0], f.split(".")[0]))
    return names


def nav_graphs():
    """Names of the graphs in src/main/res/navigation*/."""
    return {f[:-4] for folder in (os.listdir(APP_RES) if os.path.isdir(APP_RES) else [])
            if folder.split("-")[0] == "navigation" for f in os.listdir(os.path.join(APP_RES, folder))
            if f.endswith(".xml")}


def stage_app_res(out, gen_res):
    """out/: a link to each folder of src/main/res but navigation*; the graphs are copied into
    gen_res/<NAV_AS>*/ instead."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for folder in sorted(os.listdir(APP_RES)):
        src = os.path.join(APP_RES, folder)
        if folder.split("-")[0] != "navigation":
            os.symlink(src, os.path.join(out, folder))
            continue
        dest = os.path.join(gen_res, NAV_AS + folder[len("navigation"):])
        os.makedirs(dest, exist_ok=True)
        for f in sorted(os.listdir(src)):
            if f.endswith(".xml"):
                shutil.copyfile(os.path.join(src, f), os.path.join(dest, f))


def rename_nav_symbols(path, graphs):
    """R.txt: the graphs compiled as NAV_AS are navigation resources again (a values item of type
    navigation under a graph's name gives way to the graph)."""
    text = open(path, encoding="utf-8").read()
    for name in sorted(set(re.findall(r"^int navigation (\w+) ", text, re.M)) & set(graphs)):
        print("android.py: warning: navigation/%s is both a graph and a values item; R names the graph" % name)
        text = re.sub(r"^int navigation %s .*\n" % name, "", text, flags=re.M)
    text = re.sub(r"^int %s (\w+) " % NAV_AS, lambda m: "int navigation %s " % m.group(1)
                  if m.group(1) in graphs else m.group(0), text, flags=re.M)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write(text)


def compile_resources():
    if not os.path.exists(MANIFEST):
        print("android.py: no src/main/AndroidManifest.xml, resources not compiled")
        return
    if not shutil.which("aapt") or not os.path.exists(FRAMEWORK_RES):
        sys.exit("android.py: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)")
    aars = os.path.join(TARGET, "aars")
    aar_res = os.path.join(TARGET, "aar-res")
    fw = framework_names()
    metas = {}
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        path, out = os.path.join(aars, name), os.path.join(aar_res, name[:-4])
        meta_file = os.path.join(out, "meta.json")
        if os.path.exists(meta_file) and os.path.getmtime(meta_file) >= os.path.getmtime(path) \
                and os.path.getmtime(meta_file) >= os.path.getmtime(__file__):
            metas[name[:-4]] = json.load(open(meta_file))
        else:
            metas[name[:-4]] = extract_aar_res(path, out, fw)
    with_res = {n: m for n, m in metas.items() if m["res"]}
    order = order_aars(with_res)

    gen_res = os.path.join(TARGET, "generated-res")
    sym_dir = os.path.join(TARGET, "aapt")
    r_out = os.path.join(TARGET, "generated-sources", "r")
    apk = os.path.join(TARGET, "resources.ap_")
    stamp_file = os.path.join(sym_dir, "stamp")
    have_r = {os.path.relpath(os.path.dirname(f), JAVA).replace(os.sep, ".") for f in given_r_files()}
    have_r |= {os.path.relpath(d, STUBS).replace(os.sep, ".") for d, _, fs in os.walk(STUBS) if "R.java" in fs}
    lib_packages = sorted({f[0] for m in metas.values() for f in m["rrefs"]} - have_r)
    app_packages = r_packages_without_r(lib_packages)
    inputs = [APP_RES, ASSETS, MANIFEST, __file__] + given_r_files() + [os.path.join(aar_res, n, "meta.json") for n in order]
    stamp = stamp_of(inputs) + " ".join(order + app_packages + lib_packages)
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(apk) and os.path.isdir(r_out):
        return

    # public.xml: every name of the given R.java files that the table will hold, at the id given
    defined = app_resource_names(APP_RES) if os.path.isdir(APP_RES) else set()
    for n in order:
        defined |= {tuple(d) for d in with_res[n]["defs"]}
    by_field = {}
    for rtype, name in defined:
        by_field.setdefault((rtype, name.replace(".", "_")), name)
    given = given_ids()
    pins = [(rtype, by_field[(rtype, field)], value) for (rtype, field), value in sorted(given.items())
            if (rtype, field) in by_field]
    # a graph that no given R.java names: the first free id of the navigation type
    graphs = nav_graphs()
    nav_ids = {v for (t, _), v in given.items() if t == "navigation"}
    nav_type, free = (min(nav_ids) & 0xffff0000 if nav_ids else 0x7f100000), 0
    for name in sorted(n for n in graphs if ("navigation", n) not in given):
        while nav_type | free in nav_ids:
            free += 1
        pins.append(("navigation", name, nav_type | free))
        free += 1

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK_RES,
           "-F", apk, "-J", sym_dir, "--output-text-symbols", sym_dir, "-S", gen_res]
    app_res = os.path.join(TARGET, "app-res")
    if os.path.isdir(APP_RES):
        cmd += ["-S", app_res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for n in order:
        cmd += ["-S", os.path.join(aar_res, n, "res")]
    for attempt in (1, 2):
        write_public_xml(gen_res, pins, graphs)
        if os.path.isdir(APP_RES):
            stage_app_res(app_res, gen_res)
        shutil.rmtree(sym_dir, ignore_errors=True)
        os.makedirs(sym_dir)
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode:
            sys.stderr.write(run.stderr)
            sys.exit("android.py: aapt failed: aapt package ... -S %s -S %s -S <%d AAR res dirs>" % (
                gen_res, app_res, len(order)))
        rename_nav_symbols(os.path.join(sym_dir, "R.txt"), graphs)
        table, table_styleables = read_symbols(os.path.join(sym_dir, "R.txt"))
        wrong = ["%s/%s 0x%08x != 0x%08x" % (t, n, table.get((t, n.replace(".", "_")), 0), v) for t, n, v in pins
                 if table.get((t, n.replace(".", "_"))) != v]
        if wrong:
            sys.exit("android.py: pinned ids not kept: " + ", ".join(wrong[:10]))
        # a name the scan above missed (the table is what counts): pin it too and compile again
        pinned = {(t, n.replace(".", "_")) for t, n, _ in pins}
        missed = [(t, f, v) for (t, f), v in given.items() if (t, f) in table and table[(t, f)] != v
                  and (t, f) not in pinned and (t != "style" or "_" not in f)]
        if not missed or attempt == 2:
            break
        print("android.py: pinned on a second pass: " + ", ".join("%s/%s" % (t, f) for t, f, _ in missed[:10]))
        pins += missed
    for t, f, v in [(t, f, v) for (t, f), v in given.items() if table.get((t, f), v) != v]:
        print("android.py: warning: %s/%s is 0x%08x in the table, 0x%08x in the given R.java" % (t, f, table[(t, f)], v))

    # R classes the tree lacks
    shutil.rmtree(r_out, ignore_errors=True)
    for pkg in app_packages:
        write_app_r(pkg, os.path.join(sym_dir, "R.txt"), r_out)
    missing = 0
    for pkg in lib_packages:
        entries, styleables = set(), {}
        for n, m in metas.items():
            rtxt = os.path.join(aar_res, n, "R.txt")
            if m["package"] == pkg and os.path.exists(rtxt):
                s, st = read_symbols(rtxt)
                entries |= set(s)
                styleables.update(st)
        fields_read = {tuple(f) for m in metas.values() for f in m["rrefs"] if f[0] == pkg}
        missing += write_library_r(pkg, entries, styleables, fields_read, table, table_styleables, r_out)
    with open(stamp_file, "w") as fh:
        fh.write(stamp)
    print("android.py: %s, %d ids pinned, R for %d app and %d library packages (%d names not in the table)" % (
        os.path.relpath(apk, ROOT) if apk.startswith(ROOT) else apk, len(pins), len(app_packages), len(lib_packages), missing))


if __name__ == "__main__":
    stage_sources()
    unpack_aars()
    compile_resources()
