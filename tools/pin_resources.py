#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every view id and string that the app's resources
define and that app.res.strings.ResourceIds / StringIds number keeps that number, so that
R.id.x == ResourceIds.x and R.string.x == StringIds.x. Run it after adding ids or strings."""
import glob, os, re

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
java = os.path.join(root, 'src/main/java/app/res/strings')
res = os.path.join(root, 'src/main/res')


def numbers(holder):
    text = open(os.path.join(java, holder)).read()
    return {n: int(v) for n, v in re.findall(r'int (\w+) = (\d+);', text)}


ids, strings = set(), set()
for path in glob.glob(os.path.join(res, '**/*.xml'), recursive=True):
    text = open(path, encoding='utf-8').read()
    ids.update(re.findall(r'@\+id/(\w+)', text))
    if not path.endswith('public.xml'):
        ids.update(re.findall(r'<item\s+type="id"\s+name="(\w+)"', text))
    strings.update(re.findall(r'<string\s+name="(\w+)"', text))

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by tools/pin_resources.py -->', '<resources>']
for kind, names, holder in (('id', ids, 'ResourceIds.java'), ('string', strings, 'StringIds.java')):
    known = numbers(holder)
    for name in sorted(n for n in names if n in known):
        if kind == 'id':  # aapt pins only what values define; a layout's @+id does not count
            lines.append('    <item type="id" name="%s" />' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, known[name]))
lines.append('</resources>')
target = os.path.join(res, 'values/public.xml')
with open(target + '.tmp', 'w', encoding='utf-8') as f:
    f.write('\n'.join(lines) + '\n')
os.replace(target + '.tmp', target)
