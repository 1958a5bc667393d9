#!/usr/bin/env python3
"""Lists, per store, the keys the built code writes and reads, and those read but never written
(or written but never read): SharedPreferences (put*/get*), Intent extras (putExtra/get*Extra) and
Bundle arguments; then the settings round trip, key by key: the AppConfig field the splash
(SplashSettingsObserver) stores under a key against the field ConfigStore loads from it.
Run after a build: python3 tools/keys-audit.py target/build-src
Many keys read and never written are the server's settings or need a hand look; this only lists."""
import collections
import os
import re
import sys

root = sys.argv[1] if len(sys.argv) > 1 else 'target/build-src'
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(('.java', '.kt'))]
consts = collections.defaultdict(set)
for p in files:
    for m in re.finditer(r'(?:static\s+final\s+String|const\s+val)\s+(\w+)\s*(?::\s*String)?\s*=\s*"([^"]*)"',
                         open(p, errors='ignore').read()):
        consts[m.group(1)].add(m.group(2))


def key(k):
    if k.startswith('"'):
        return k.strip('"')
    v = consts.get(k.split('.')[-1])
    return next(iter(v)) if v and len(v) == 1 else '<' + k + '>'


KEY = r'\(\s*("[^"]*"|[A-Za-z_][\w.]*)\s*[,)]'
STORES = {
    'prefs': (r'\.put(String|Int|Boolean|Long|Float|StringSet)' + KEY,
              r'\.get(String|Int|Boolean|Long|Float|StringSet)' + KEY),
    'extras': (r'\.putExtra()' + KEY,
               r'\.get(String|Int|Boolean|Long|Parcelable|Serializable|StringArrayList|ParcelableArrayList|)Extra' + KEY),
    'bundle': (r'\.put(Parcelable|Serializable|ParcelableArrayList|StringArrayList)' + KEY,
               r'\.get(Parcelable|Serializable|ParcelableArrayList|StringArrayList)' + KEY),
}
for store, (wp, rp) in STORES.items():
    w, r = collections.defaultdict(list), collections.defaultdict(list)
    for p in files:
        rel = os.path.relpath(p, root)
        for i, line in enumerate(open(p, errors='ignore'), 1):
            for m in re.finditer(wp, line):
                w[key(m.group(2))].append((m.group(1), '%s:%d' % (rel, i)))
            for m in re.finditer(rp, line):
                r[key(m.group(2))].append((m.group(1), '%s:%d' % (rel, i)))
    print('=====', store)
    for title, a, b in (('read, never written', r, w), ('written, never read', w, r)):
        print('--- ' + title)
        for k in sorted(a):
            if k not in b and not k.startswith('<'):
                print('  %s %s' % (k, [x[1] for x in a[k]][:3]))
    if store == 'prefs':
        print('--- read as another type than written')
        for k in sorted(set(w) & set(r)):
            if not {t for t, _ in r[k]} <= {t for t, _ in w[k]} and not k.startswith('<'):
                print('  %s written %s read %s' % (k, w[k][:2], r[k][:2]))

print('===== settings: field stored under a key (SplashSettingsObserver) vs field loaded from it (ConfigStore)')
cfg = open(os.path.join(root, 'app/config/AppConfig.java')).read()
getter = dict(re.findall(r'public\s+[\w<>.\[\]]+\s+((?:get|is)\w+)\(\)\s*\{\s*return\s+(?:this\.)?(\w+)\s*;', cfg))
setter = dict(re.findall(r'public\s+void\s+(set\w+)\(\s*[\w<>.\[\]]+\s+\w+\s*\)\s*\{\s*(?:this\.)?(\w+)\s*=', cfg))
stored = collections.defaultdict(list)
for i, line in enumerate(open(os.path.join(root, 'app/splash/SplashSettingsObserver.java')), 1):
    for m in re.finditer(r'put\w+\("([^"]+)",\s*item\.(\w+)\(\)', line):
        stored[m.group(1)].append((getter.get(m.group(2)), i))
loaded = set()
for i, line in enumerate(open(os.path.join(root, 'od/ConfigStore.java')), 1):
    for m in re.finditer(r'config\.(set\w+)\(\s*prefs\.get\w+\("([^"]+)"', line):
        field, k = setter.get(m.group(1)), m.group(2)
        loaded.add(k)
        last = stored[k][-1] if stored.get(k) else None
        if last is None:
            print('  %s: loaded into %s (ConfigStore:%d), never stored' % (k, field, i))
        elif last[0] != field:
            print('  %s: loaded into %s (ConfigStore:%d) but holds %s (last stored at :%d)' % (k, field, i, last[0], last[1]))
for k in sorted(set(stored) - loaded):
    print('  %s: stored from %s, never loaded' % (k, [f for f, _ in stored[k]]))
