#!/usr/bin/env python3
"""Writes blank (transparent) PNG placeholders: blankpng.py WIDTHxHEIGHT FILE..."""
import struct, sys, zlib

def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)

def blank_png(width, height):
    rows = b''.join(b'\0' + b'\0' * 4 * width for _ in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))

if __name__ == '__main__':
    w, h = map(int, sys.argv[1].split('x'))
    for path in sys.argv[2:]:
        with open(path, 'wb') as f:
            f.write(blank_png(w, h))
