#!/usr/bin/env python3
"""Writes one R.java per AAR package, as the Android build does: each holds the symbols of that
AAR's R.txt with the app's values from aapt's R.txt. Usage: gen-lib-r.py APP_R_TXT OUT AAR_DIRS."""
import os
import re
import sys

app_r, out, aar_list = sys.argv[1:4]


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


app = read_symbols(app_r)
unlinked = []
packages = {}
for d in open(aar_list).read().split():
    rtxt = os.path.join(d, 'R.txt')
    manifest = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not m or m.group(1) == 'com.seldelio.plus':
        continue
    entries = packages.setdefault(m.group(1), {})
    for key, (kind, value) in read_symbols(rtxt).items():
        if key in app:
            entries[key] = app[key]
        elif key not in entries:
            entries[key] = (kind, value)
            unlinked.append('%s %s %s' % (m.group(1), key[0], key[1]))

for pkg, entries in packages.items():
    folder = os.path.join(out, *pkg.split('.'))
    os.makedirs(folder, exist_ok=True)
    types = sorted({t for t, _ in entries})
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('/* Written by tools/gen-lib-r.py from the AAR\'s R.txt and the app\'s ids. */\n')
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in types:
            f.write('    public static final class %s {\n' % t)
            for (tt, name), (kind, value) in sorted(entries.items()):
                if tt != t:
                    continue
                if kind == 'int[]':
                    f.write('        public static int[] %s = new int[] %s;\n' % (name, value))
                else:
                    f.write('        public static int %s = %s;\n' % (name, value))
            f.write('    }\n')
        f.write('}\n')
with open(os.path.join(os.path.dirname(app_r), 'R.txt.unlinked'), 'w') as f:
    f.write('\n'.join(unlinked) + '\n')
