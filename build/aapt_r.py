#!/usr/bin/env python3
"""Links the app's res with the AARs' res through Debian's aapt, and writes the R classes.

usage: aapt_r.py <manifest> <app res> <aar-res.txt> <framework-res.apk> <R source dir> <out dir>
aapt writes the app's R.java, its R.txt and resources.ap_ (what Robolectric loads). Each library package gets its
own R.java from that AAR's R.txt with the app's final ids (aapt's --extra-packages would copy every symbol into every
package).
"""
import os, subprocess, sys

manifest, app_res, aar_list, framework, r_dir, out = sys.argv[1:7]
os.makedirs(r_dir, exist_ok=True)
os.makedirs(out, exist_ok=True)
libs = []
with open(aar_list) as fh:
    for line in fh:
        if line.strip():
            d, package = line.split()
            libs.append((d, package))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework, '-S', app_res]
for d, _ in libs:
    if os.path.isdir(os.path.join(d, 'res')):
        cmd += ['-S', os.path.join(d, 'res')]
cmd += ['-J', r_dir, '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
subprocess.run(cmd, check=True)

def symbols(path):
    table = {}
    with open(path) as fh:
        for line in fh:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                kind, rtype, name, value = parts
                table[(rtype, name)] = (kind, value)
    return table

app = symbols(os.path.join(out, 'R.txt'))
app_package = open(manifest, encoding='utf-8').read().split('package="', 1)[1].split('"', 1)[0]
done = {app_package}
for d, package in libs:
    r_txt = os.path.join(d, 'R.txt')
    if package in done or not os.path.exists(r_txt):
        continue
    done.add(package)
    by_type = {}
    for (rtype, name) in symbols(r_txt):
        if (rtype, name) in app:
            by_type.setdefault(rtype, []).append((name, app[(rtype, name)]))
    lines = [f'package {package};', '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append(f'  public static final class {rtype} {{')
        for name, (kind, value) in sorted(by_type[rtype]):
            if kind == 'int[]':
                lines.append(f'    public static final int[] {name} = {{ {value.strip("{} ")} }};')
            else:
                lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write('\n'.join(lines) + '\n')
print(f'aapt: R for {app_package} and {len(done) - 1} library packages')
