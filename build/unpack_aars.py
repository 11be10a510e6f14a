#!/usr/bin/env python3
"""Unpacks the AARs that the libs module lists (Maven can't put an AAR on a class path).

usage: unpack_aars.py <libs target dir>
Reads aars-main.txt and aars-all.txt (written by dependency:build-classpath, paths separated by '|', dependents first).
Each AAR goes to aar/<name>/; its classes.jar and libs/*.jar are exploded into classes/ (test-scope AARs into
test-classes/). Writes aar-res.txt: "<unpacked dir> <manifest package>" for each main AAR, in order, for aapt.
aapt v1 refuses framework attributes re-declared with a format (constraintlayout 2.0.x), so that format is dropped.
"""
import os, re, sys, zipfile

target = sys.argv[1]

def read_list(name):
    path = os.path.join(target, name)
    with open(path) as f:
        return [line.strip() for line in f.read().split('|') if line.strip()]

def explode(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or entry.startswith('META-INF/') and not (entry.startswith('META-INF/services/')
                                                                            or entry.endswith('.kotlin_module')):
                continue
            z.extract(entry, dest)

def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-len('.aar')]
    out = os.path.join(target, 'aar', name)
    marker = os.path.join(out, '.unpacked')
    if not os.path.exists(marker):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for root, _, files in os.walk(os.path.join(out, 'res')):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    p = os.path.join(root, f)
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    if fixed != text:
                        with open(p, 'w', encoding='utf-8') as fh:
                            fh.write(fixed)
        open(marker, 'w').close()
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            explode(jar, classes_dir)
    package = None
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        with open(manifest, encoding='utf-8') as fh:
            m = re.search(r'package="([^"]+)"', fh.read())
            package = m.group(1) if m else None
    return out, package

main = read_list('aars-main.txt')
rows = []
for aar in main:
    out, package = unpack(aar, os.path.join(target, 'classes'))
    if package:
        rows.append(f'{out} {package}')
for aar in read_list('aars-all.txt'):
    if aar not in main:
        unpack(aar, os.path.join(target, 'test-classes'))
with open(os.path.join(target, 'aar-res.txt'), 'w') as fh:
    fh.write('\n'.join(rows) + '\n')
print(f'unpacked {len(main)} AARs ({len(rows)} with a manifest package) and '
      f'{len(read_list("aars-all.txt")) - len(main)} test AARs')
