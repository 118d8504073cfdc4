#!/usr/bin/env bash
# Called by Maven (generate-sources) after maven-dependency-plugin:copy-dependencies
# has put the AAR files into target/aar-files (main) and target/test-aar-files (test).
#  1. unpack every AAR into target/aars/<name>/
#  2. unzip each AAR's classes.jar (and libs/*.jar) into target/classes (main)
#     or target/test-classes (test), which Maven already puts on the class paths
#  3. run aapt (v1) once: R.java for the app and for every library package that
#     has resources, plus the binary resources apk for Robolectric
set -euo pipefail

BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
TARGET="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

explode() { # aar-dir  unpack-dir  classes-dir
  local src=$1 out=$2 classes=$3
  rm -rf "$out"; mkdir -p "$out" "$classes"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    local d="$out/$(basename "$aar" .aar)"
    unzip_to "$aar" "$d"
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$classes"
    for j in "$d"/libs/*.jar; do unzip_to "$j" "$classes"; done
  done
  shopt -u nullglob
}

explode "$TARGET/aar-files"      "$TARGET/aars"      "$TARGET/classes"
explode "$TARGET/test-aar-files" "$TARGET/test-aars" "$TARGET/test-classes"
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# Library res dirs (overlays) and the packages whose R classes the library code reads.
RES_ARGS=()
EXTRA=()
for d in "$TARGET"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA+=("$pkg")
  fi
done
EXTRA_PACKAGES=$(IFS=:; echo "${EXTRA[*]}")

GEN="$TARGET/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"

aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -0 wav -0 mp3 -0 ogg \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$EXTRA_PACKAGES" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
