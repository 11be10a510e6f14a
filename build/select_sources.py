#!/usr/bin/env python3
"""Links the sources that the app module builds into one folder (kotlinc can't exclude files, and it reads every
.java file of its source roots).

usage: select_sources.py <src/main/java> <excluded-sources.txt> <output dir>
excluded-sources.txt: one path (relative to src/main/java, glob patterns allowed) a line; '#' starts a comment.
"""
import fnmatch, os, shutil, sys

src, excludes_file, out = sys.argv[1:4]
patterns = []
with open(excludes_file, encoding='utf-8') as fh:
    for line in fh:
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)

shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.java', '.kt')):
            continue
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(fnmatch.fnmatchcase(rel, p) for p in patterns):
            left += 1
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, f)), dest)
        kept += 1
print(f'sources: {kept} built, {left} left out by {excludes_file}')
