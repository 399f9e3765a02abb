#!/usr/bin/env bash
# Explodes every *.aar in $1 into $2/<name>/ (classes.jar, res/, AndroidManifest.xml, R.txt, libs/...).
# maven-dependency-plugin cannot unpack .aar itself (plexus-archiver has no 'aar' unarchiver),
# so Maven only copies the files (copy-dependencies) and this script unzips them with the JDK's jar tool.
# $3 (optional): the ASM class path for Jetify.java, which rewrites pre-AndroidX (android.support) AARs.
set -euo pipefail
SRC=$(cd "$1" && pwd) DEST=$2 ASM_CP=${3:-}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$DEST"
shopt -s nullglob

# AARs are built for aapt2; make their values XML digestible by Debian's aapt (v1):
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format="..." name="android:y"/> inside declare-styleable -> <attr name="android:y"/>
#    (aapt1 takes a format on an android: attr as a redefinition: "has already been defined")
#  - layouts: ="@id/x" -> ="@+id/x"
fix_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 cannot resolve forward references (@id/x used before the @+id/x that defines it)
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}
for aar in "$SRC"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$DEST/$name"
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && jar xf "$aar")
    fix_res "$out/res"
    if [ -n "$ASM_CP" ] && { unzip -p "$out/classes.jar" 2>/dev/null || true; } | grep -aq 'android/support/'; then
      java -cp "$ASM_CP" "$HERE/Jetify.java" "$out/classes.jar"
      [ -d "$out/res" ] && find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
        -e 's#android\.support\.v7\.widget\.AppCompat#androidx.appcompat.widget.AppCompat#g' \
        -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g'
    fi
  fi
done
