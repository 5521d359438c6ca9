#!/usr/bin/env python3
"""Makes R and the resource package with Debian's aapt (aapt 1, linked against the Android 10
framework-res.apk).

The AARs on the class path bring resources written for aapt2 and newer frameworks; each is copied
into target/aar-res with the few aapt2-only forms rewritten (<id>, <macro>, repeated styleable
attrs) and the folders for API 30 and newer left out. The app's own src/main/res comes first, so
its values win, then every AAR's. R is generated for the app package and for the package of each
AAR and each name given in --extra.

usage: aapt.py BASEDIR FRAMEWORK_RES EXTRA_PACKAGES(colon separated) SKIPPED_AARS(comma separated)
"""
import os, re, shutil, subprocess, sys

base, framework, extra, skipped = sys.argv[1:5]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aar')
out = os.path.join(target, 'aar-res')
skip = set(s for s in skipped.split(',') if s)

ID = re.compile(r'<id name="([^"]+)"\s*/>')
MACRO = re.compile(r'\s*<macro\b[^>]*>.*?</macro>', re.S)
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
NEW_API = re.compile(r'-v(3\d|[4-9]\d)\b')
ANDROID_ATTR_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>')
MACRO_DEF = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


FRAMEWORK_ATTRS = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
UNKNOWN_ATTR = re.compile(r'\s*<(?:attr name|item name)="android:(\w+)"(?:\s*/>|>[^<]*</item>)')


def drop_unknown_attrs(text):
    return UNKNOWN_ATTR.sub(lambda m: '' if m.group(1) not in FRAMEWORK_ATTRS else m.group(0), text)


def dedupe_styleable(m):
    seen, kept = set(), []
    for attr in re.split(r'(?=<attr\b)', m.group(2)):
        name = re.match(r'<attr name="([^"]+)"', attr)
        if name and not attr.rstrip().endswith('/>') and '</attr>' not in attr:
            name = None
        if name:
            if name.group(1) in seen:
                continue
            seen.add(name.group(1))
        kept.append(attr)
    return m.group(1) + ''.join(kept) + m.group(3)


def macros_of(src):
    found = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                found.update(MACRO_DEF.findall(open(os.path.join(dirpath, f), encoding='utf-8').read()))
    return found


def expand(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
    return text


STYLE_NAME = re.compile(r'<style name="([^"]+)"')
ORPHAN_STYLE = re.compile(r'<style name="([^"]+\.[^"]+)"(?![^>]*parent=)')


def style_names(folders):
    names = set()
    for folder in folders:
        for dirpath, _, files in os.walk(folder):
            for f in files:
                if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                    names.update(STYLE_NAME.findall(open(os.path.join(dirpath, f), encoding='utf-8').read()))
    return names


def adopt_orphans(text, styles):
    """aapt 1 takes "A.B" without a parent attribute as a child of "A" and fails when "A" is
    missing; aapt 2 does not. Such styles get an empty parent."""
    return ORPHAN_STYLE.sub(lambda m: m.group(0) if m.group(1).rsplit('.', 1)[0] in styles
                            else m.group(0) + ' parent=""', text)


def copy_res(src, dst):
    macros = macros_of(src)
    for folder in os.listdir(src):
        if NEW_API.search(folder):
            continue
        for dirpath, _, files in os.walk(os.path.join(src, folder)):
            rel = os.path.relpath(dirpath, src)
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for f in files:
                s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
                if folder.startswith('values') and f.endswith('.xml'):
                    text = open(s, encoding='utf-8').read()
                    text = ID.sub(r'<item type="id" name="\1"/>', text)
                    text = MACRO.sub('', expand(text, macros))
                    text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    text = ANDROID_ATTR_FORMAT.sub(r'<attr name="\1"', text)
                    text = STYLEABLE.sub(dedupe_styleable, drop_unknown_attrs(text))
                    text = adopt_orphans(text, styles)
                    open(d, 'w', encoding='utf-8').write(text)
                elif f.endswith('.xml'):
                    text = expand(open(s, encoding='utf-8').read(), macros)
                    open(d, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
                else:
                    shutil.copyfile(s, d)


def symbols(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, table, names):
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    types = {}
    for key in names:
        types.setdefault(key[0], []).append(key)
    lines = ['/* Generated by build/aapt.py from the app R.txt. */', 'package %s;' % package, '',
             'public final class R {']
    for kind in sorted(types):
        lines.append('  public static final class %s {' % kind)
        for key in sorted(types[kind]):
            java_type, value = table.get(key, (names[key][0], '0' if names[key][0] == 'int' else '{ }'))
            if java_type == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (key[1], value))
            else:
                lines.append('    public static final int %s = %s;' % (key[1], value))
        lines.append('  }')
    lines.append('}')
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


shutil.rmtree(out, ignore_errors=True)
styles = style_names([os.path.join(base, 'src/main/res')] + [os.path.join(aars, n, 'res') for n in os.listdir(aars)])
dirs, libraries = [], {}
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    r_txt = os.path.join(aars, name, 'R.txt')
    if name in skip or not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0:
        continue
    manifest = open(os.path.join(aars, name, 'AndroidManifest.xml'), encoding='utf-8').read()
    libraries.setdefault(re.search(r'package="([^"]+)"', manifest).group(1), {}).update(symbols(r_txt))
    if os.path.isdir(res):
        copy_res(res, os.path.join(out, name))
        dirs.append(os.path.join(out, name))

gen = os.path.join(target, 'generated-sources', 'aapt')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', framework,
       '-S', os.path.join(base, 'src/main/res')]
for d in dirs:
    cmd += ['-S', d]
cmd += ['-J', gen, '-F', os.path.join(target, 'app.ap_'), '--output-text-symbols', target]
if subprocess.call(cmd) != 0:
    sys.exit(1)
app = symbols(os.path.join(target, 'R.txt'))
for package, names in libraries.items():
    write_r(package, app, names)
for package in extra.split(':'):
    if package and package not in libraries:
        write_r(package, app, app)
