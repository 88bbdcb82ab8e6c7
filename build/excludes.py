#!/usr/bin/env python3
"""Rewrites the pom's exclude list: the first-commit files under src/main/java that still fail to
compile (iterated to a fixed point, since leaving one out can break its users).
Usage: build/excludes.py   (after one `mvn -Pall compile`, which makes target/classes and R.java)"""
import os, re, subprocess, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(base, 'target')
cp = subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout'],
                    cwd=base, capture_output=True, text=True).stdout.strip().splitlines()[-1]
cp = out + '/classes:' + cp
roots = [base + '/src/main/java', base + '/stubs/java', out + '/generated-sources/r']
files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
main = base + '/src/main/java/'
excluded = set()
while True:
    srcs = [f for f in files if f not in excluded]
    open('/tmp/excl-srcs.txt', 'w').write('\n'.join(srcs))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', '/tmp/excl-out',
                        '-cp', cp, '@/tmp/excl-srcs.txt'], capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(/\S+\.java):\d+: error', r.stderr, re.M)}
    if not bad:
        break
    other = [b for b in bad if not b.startswith(main)]
    if other:
        sys.stderr.write(r.stderr[-5000:])
        sys.exit('errors outside src/main/java: ' + ', '.join(sorted(other)))
    excluded |= bad
    print(len(excluded), 'excluded', file=sys.stderr)
pom = open(base + '/pom.xml').read()
lines = ''.join('            <exclude>%s</exclude>\n' % f[len(main):] for f in sorted(excluded))
pom = re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open(base + '/pom.xml', 'w').write(pom)
print(len(excluded), 'of', sum(f.startswith(main) for f in files), 'files left out')
