#!/usr/bin/env python3
"""Writes blank (transparent) PNG placeholders: blankpng.py WIDTHxHEIGHT FILE...
or, from a list of 'WIDTHxHEIGHT PATH' lines (PATH may hold {a,b} and {01..18}): blankpng.py -l LIST DIR"""
import os, re, struct, sys, zlib

def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)

def blank_png(width, height):
    rows = b''.join(b'\0' + b'\0' * 4 * width for _ in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))

def expand(path):
    m = re.search(r'\{([^{}]*)\}', path)
    if not m:
        return [path]
    r = re.fullmatch(r'(\d+)\.\.(\d+)', m.group(1))
    items = [str(i).zfill(len(r.group(1))) for i in range(int(r.group(1)), int(r.group(2)) + 1)] if r else m.group(1).split(',')
    return [p for item in items for p in expand(path[:m.start()] + item + path[m.end():])]

def write(size, paths):
    w, h = map(int, size.split('x'))
    for path in paths:
        os.makedirs(os.path.dirname(path) or '.', exist_ok=True)
        with open(path, 'wb') as f:
            f.write(blank_png(w, h))

if __name__ == '__main__':
    if sys.argv[1] == '-l':
        for line in open(sys.argv[2]):
            if line.strip() and not line.startswith('#'):
                size, path = line.split()
                write(size, [os.path.join(sys.argv[3], p) for p in expand(path)])
    else:
        write(sys.argv[1], sys.argv[2:])
