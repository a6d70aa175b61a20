#!/usr/bin/env python3
"""Build helper for aar.sh (no third-party modules).

  res.py sources BASE OUT [TREE]
                               copy src/main/java (or TREE, e.g. src/test/kotlin) into OUT, leaving
                               out what README.md's "Not yet in the build" list names
  res.py pins BASE OUTRES RESDIR...
                               write OUTRES/values/public.xml (+ ids.xml): every resource
                               that the checked-in R classes name and that exists in one of
                               RESDIR keeps the number its R class holds
  res.py swap APK RTXT         aapt v1 must give attr type id 1, while the R classes hold anim at 1 and
                               attr at 4: swap the two type ids in the linked table, its XML files
                               and R.txt (pins() pins attr at 1 and anim at 4 for that)
  res.py libr RTXT GENDIR AARDIR...
                               write each library's R.java from aapt's R.txt, holding only the
                               symbols of that library's own R.txt (as AGP does)
"""
import os
import re
import shutil
import struct
import sys
import zipfile

R_FIELD = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
R_CLASS = re.compile(r'public static final class (\w+)\s*\{')


def excluded_paths(base):
    out, on = [], False
    with open(os.path.join(base, 'README.md'), encoding='utf-8') as f:
        for line in f:
            if line.startswith('## '):
                on = line.strip().lower().startswith('## not yet in the build')
            elif on:
                m = re.match(r'\s*[-*] `(src/(?:main/java|test/kotlin)/[^`]+)`', line)
                if m:
                    out.append(m.group(1))
    return out


def sources(base, out, tree='src/main/java'):
    excl = excluded_paths(base)
    root = os.path.join(base, tree)
    os.makedirs(out, exist_ok=True)
    keep = set()
    for d, _, files in os.walk(root):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), base).replace(os.sep, '/')
            if any(rel == e or (e.endswith('/') and rel.startswith(e)) for e in excl):
                continue
            dst = os.path.join(out, os.path.relpath(os.path.join(d, n), root))
            keep.add(os.path.normpath(dst))
            src = os.path.join(d, n)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                    or os.path.getsize(dst) != os.path.getsize(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for d, _, files in os.walk(out):
        for n in files:
            p = os.path.normpath(os.path.join(d, n))
            if p not in keep:
                os.remove(p)
    print(f'[res.py] {len(keep)} source files in the build, {len(excl)} entries left out', file=sys.stderr)


def r_symbols(base):
    """(type, name) -> value over every checked-in R.java."""
    syms = {}
    for d, _, files in os.walk(os.path.join(base, 'src/main/java')):
        if 'R.java' not in files:
            continue
        cls = None
        for line in open(os.path.join(d, 'R.java'), encoding='utf-8'):
            m = R_CLASS.search(line)
            if m:
                cls = m.group(1)
                continue
            m = R_FIELD.search(line)
            if m and cls and cls != 'styleable':
                syms[(cls, m.group(1))] = int(m.group(2), 0)
    return syms


VALUE_TAG = re.compile(r'<(string|color|dimen|bool|integer|style|attr|array|string-array|integer-array'
                       r'|item|drawable|plurals|declare-styleable|fraction)\b([^>]*)>')
NAME = re.compile(r'\bname="([^"]+)"')
TYPE = re.compile(r'\btype="([^"]+)"')
TAG_TYPE = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}


def defined_resources(resdirs):
    """(type, name with dots as underscores) -> the name as the resources spell it."""
    have = {}
    for rd in resdirs:
        if not os.path.isdir(rd):
            continue
        for sub in os.listdir(rd):
            t = sub.split('-')[0]
            p = os.path.join(rd, sub)
            if t != 'values':
                for n in os.listdir(p):
                    have[(t, n.split('.')[0])] = n.split('.')[0]
                for n in os.listdir(p):
                    if n.endswith('.xml'):
                        txt = open(os.path.join(p, n), encoding='utf-8', errors='replace').read()
                        for i in re.findall(r'@\+id/([\w.]+)', txt):
                            have[('id', i.replace('.', '_'))] = i
                continue
            for n in os.listdir(p):
                if not n.endswith('.xml'):
                    continue
                txt = open(os.path.join(p, n), encoding='utf-8', errors='replace').read()
                txt = re.sub(r'<!--.*?-->', '', txt, flags=re.S)
                for tag, attrs in VALUE_TAG.findall(txt):
                    m = NAME.search(attrs)
                    if not m:
                        continue
                    name = m.group(1)
                    if tag == 'item':
                        tm = TYPE.search(attrs)
                        if not tm:
                            continue
                        t = tm.group(1)
                    elif tag == 'declare-styleable':
                        continue
                    else:
                        t = TAG_TYPE.get(tag, tag)
                    if t == 'attr' and name.startswith('android:'):
                        continue
                    have[(t, name.replace('.', '_'))] = name
    return have


def pins(base, outres, resdirs):
    syms = r_symbols(base)
    have = defined_resources(resdirs)
    vals = os.path.join(outres, 'values')
    os.makedirs(vals, exist_ok=True)
    pub, ids = [], []
    by_value = {}
    for (t, n), v in sorted(syms.items(), key=lambda kv: kv[1]):
        if (t, n) not in have:
            continue
        if v in by_value:
            continue
        by_value[v] = (t, n)
        if t in ('attr', 'anim'):       # swapped back after linking (swap())
            v = (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
        name = have[(t, n)]
        pub.append(f'    <public type="{t}" name="{name}" id="0x{v:08x}" />')
        if t == 'id':
            ids.append(f'    <item type="id" name="{name}" />')
    head = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    with open(os.path.join(vals, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write(head + '\n'.join(pub) + '\n</resources>\n')
    with open(os.path.join(vals, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write(head + '\n'.join(ids) + '\n</resources>\n')
    print(f'[res.py] pinned {len(pub)} of {len(syms)} R symbols', file=sys.stderr)


SWAP = {0x01: 0x04, 0x04: 0x01}


def remap(i):
    if (i >> 24) == 0x7f and ((i >> 16) & 0xff) in SWAP:
        return (i & 0xff00ffff) | (SWAP[(i >> 16) & 0xff] << 16)
    return i


REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value: reference, attribute, dynamic reference/attribute


def fix_value(b, at):
    """Res_value at offset at: size u16, res0 u8, dataType u8, data u32."""
    if b[at + 3] in REF_TYPES:
        struct.pack_into('<I', b, at + 4, remap(struct.unpack_from('<I', b, at + 4)[0]))


def fix_xml(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        typ, hsz, size = struct.unpack_from('<HHI', b, pos)
        if typ == 0x0180:                                   # resource map: attribute ids
            for at in range(pos + hsz, pos + size, 4):
                struct.pack_into('<I', b, at, remap(struct.unpack_from('<I', b, at)[0]))
        elif typ == 0x0102:                                 # start element
            ext = pos + hsz
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(acount):
                fix_value(b, ext + astart + k * asize + 12)
        elif typ == 0x0104:                                 # CDATA
            fix_value(b, pos + hsz + 4)
        pos += size


def fix_arsc(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        typ, hsz, size = struct.unpack_from('<HHI', b, pos)
        if typ == 0x0200:
            fix_package(b, pos, hsz, size)
        pos += size


def fix_package(b, start, hsz, size):
    pkg_id = struct.unpack_from('<I', b, start + 8)[0]
    type_strings = struct.unpack_from('<I', b, start + 268)[0]
    if pkg_id != 0x7f:
        return
    # type names: string i is type i+1, so swap offsets 0 and 3 of the type string pool
    sp = start + type_strings
    sp_hsz = struct.unpack_from('<H', b, sp + 2)[0]
    o1, o4 = sp + sp_hsz, sp + sp_hsz + 12
    a, c = struct.unpack_from('<I', b, o1)[0], struct.unpack_from('<I', b, o4)[0]
    struct.pack_into('<I', b, o1, c)
    struct.pack_into('<I', b, o4, a)
    pos = start + hsz
    while pos < start + size:
        typ, chsz, csize = struct.unpack_from('<HHI', b, pos)
        if typ in (0x0201, 0x0202) and b[pos + 8] in SWAP:
            b[pos + 8] = SWAP[b[pos + 8]]
        if typ == 0x0201:
            count, entries_start = struct.unpack_from('<II', b, pos + 12)
            for k in range(count):
                off = struct.unpack_from('<I', b, pos + chsz + 4 * k)[0]
                if off == 0xFFFFFFFF:
                    continue
                e = pos + entries_start + off
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 0x0001:                          # map entry: parent, count, maps
                    parent, n = struct.unpack_from('<II', b, e + 8)
                    struct.pack_into('<I', b, e + 8, remap(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', b, m, remap(struct.unpack_from('<I', b, m)[0]))
                        fix_value(b, m + 4)
                        m += 12
                else:
                    fix_value(b, e + esize)
        pos += csize


def swap(apk, rtxt):
    names = open(rtxt, encoding='utf-8').read()
    with zipfile.ZipFile(apk) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = bytearray(data)
                fix_arsc(data)
            elif data[:2] == b'\x03\x00':                  # compiled XML
                data = bytearray(data)
                fix_xml(data)
            out.writestr(info, bytes(data))
    os.replace(tmp, apk)
    out = []
    for line in names.splitlines():
        out.append(re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % remap(int(m.group(0), 16)), line))
    with open(rtxt, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')
    print('[res.py] swapped type ids 1 (attr) and 4 (anim)', file=sys.stderr)


def read_rtxt(path):
    entries = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries


def libr(rtxt, gendir, aardirs):
    app = read_rtxt(rtxt)
    done = set()
    for d in aardirs:
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(man):
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
        if not m or m.group(1) in done:
            continue
        pkg = m.group(1)
        lib = os.path.join(d, 'R.txt')
        names = read_rtxt(lib).keys() if os.path.isfile(lib) and os.path.getsize(lib) else None
        if names is not None and not names:
            continue
        done.add(pkg)
        by_type = {}
        for key, (kind, val) in app.items():
            if names is not None and key not in names:
                continue
            by_type.setdefault(key[0], []).append((key[1], kind, val))
        out = [f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n']
        for t in sorted(by_type):
            out.append(f'  public static final class {t} {{\n    private {t}() {{}}\n')
            for name, kind, val in sorted(by_type[t]):
                jt = 'int[]' if kind == 'int[]' else 'int'
                out.append(f'    public static final {jt} {name} = {val};\n')
            out.append('  }\n')
        out.append('}\n')
        p = os.path.join(gendir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w', encoding='utf-8') as f:
            f.write(''.join(out))
    print(f'[res.py] wrote R for {len(done)} library packages', file=sys.stderr)


if __name__ == '__main__':
    cmd = sys.argv[1]
    if cmd == 'sources':
        sources(*sys.argv[2:5])
    elif cmd == 'pins':
        pins(sys.argv[2], sys.argv[3], sys.argv[4:])
    elif cmd == 'swap':
        swap(sys.argv[2], sys.argv[3])
    elif cmd == 'libr':
        libr(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        sys.exit('unknown command ' + cmd)
