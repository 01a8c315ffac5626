#!/usr/bin/env bash
# Brings files into the build: drops their lines from pom.xml's exclusion list.
# Usage: tools/include.sh path/under/src/main/java ...
set -euo pipefail
cd "$(dirname "$0")/.."
for f in "$@"; do
  f=${f#src/main/java/}
  sed -i "\#^ *<exclude>${f}</exclude>\$#d" pom.xml
done
