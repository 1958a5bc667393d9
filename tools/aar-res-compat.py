#!/usr/bin/env python3
"""Adapts copies of AAR res/ folders, made for aapt2 and a newer SDK, so that Debian's aapt (v1)
links them against the API 29 framework. Usage: aar-res-compat.py FRAMEWORK_ATTRS RES_DIR...

- folders for API 30 and above are deleted;
- <id> tags become <item type="id">; <macro> bodies are put in place of each @macro/ reference;
- a declare-styleable android:X that the framework lacks becomes a local attr android_X, so the
  R field ..._android_X still exists, and style items and XML attributes that set it are dropped;
- android: attrs in a declare-styleable lose their format and enum body (the framework has them);
- <dimen>30%</dimen> becomes a fraction item; a forward @id/ outside values/ becomes @+id/.
"""
import os
import re
import shutil
import sys

known = set(open(sys.argv[1]).read().split())
dirs = sys.argv[2:]
NEW_API = re.compile(r'-v(\d+)(?:-|$)')


def unknown(name):
    return name not in known


def fix_values(text, macros):
    text = re.sub(r'<id\b', '<item type="id"', text)
    text = re.sub(r'</id>', '</item>', text)
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)\s*', '', text, flags=re.S)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = a.group(1)
            if unknown(name):
                return '<attr name="android_%s" format="reference"/>' % name
            return '<attr name="android:%s"/>' % name
        return re.sub(r'<attr\s+(?:[a-z]+="[^"]*"\s+)*name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</attr>)',
                      attr, body, flags=re.S)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_xml(text):
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return text


for res in dirs:
    for sub in os.listdir(res):
        m = NEW_API.search(sub)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, sub))
    macros = {}
    for sub in os.listdir(res):
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(res, sub)):
                t = open(os.path.join(res, sub, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for sub in os.listdir(res):
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            new = fix_values(new, macros) if sub.startswith('values') else fix_xml(new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
