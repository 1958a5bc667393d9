#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies left in
# target/aar-files (main) and target/aar-test-files (tests), puts their classes on the class path
# (target/classes, target/test-classes), makes their res/ readable by Debian's aapt (v1, API 29),
# and has aapt write the app's R, R.txt and resources.ap_ for Robolectric. Then gen-lib-r.py writes
# one R per AAR package with the app's ids, as the Android build does.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p $T/aars $T/aapt $T/classes $T/test-classes $T/generated-sources/r

# $1: folder of AARs; $2: the classes folder they go to.
unpack() {
    [ -d "$1" ] || return 0
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        local name dir
        name=$(basename "$aar" .aar)
        dir=$T/aars/$name
        if [ ! -f "$dir/.unpacked" ] || [ ! -f "$2/.aar-$name" ]; then
            rm -rf "$dir"; mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] || continue
                unzip -q -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true
                # Kotlin finds an AAR's top-level functions through its module file.
                local meta
                meta=$(mktemp -d)
                if unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$meta" 2>/dev/null; then
                    mkdir -p "$2/META-INF"
                    for km in "$meta"/META-INF/*.kotlin_module; do
                        cp "$km" "$2/META-INF/$name-$(basename "$jar" .jar)-$(basename "$km")"
                    done
                fi
                rm -rf "$meta"
            done
            touch "$dir/.unpacked" "$2/.aar-$name"
        fi
        echo "$dir" >> $T/aapt/aar-dirs.txt
    done
}
: > $T/aapt/aar-dirs.txt
unpack $T/aar-files $T/classes
cp $T/aapt/aar-dirs.txt $T/aapt/main-aar-dirs.txt
unpack $T/aar-test-files $T/test-classes

# The framework's attribute names, for the compat pass.
if [ ! -s $T/aapt/framework-attrs.txt ]; then
    aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' \
        | sort -u > $T/aapt/framework-attrs.txt
fi

# Copies of the main AARs' res, adapted for aapt v1 and API 29.
rm -rf $T/aapt/res; mkdir -p $T/aapt/res
resargs=()
while read -r dir; do
    [ -d "$dir/res" ] || continue
    copy=$T/aapt/res/$(basename "$dir")
    cp -r "$dir/res" "$copy"
    resargs+=(-S "$copy")
done < $T/aapt/main-aar-dirs.txt
python3 tools/aar-res-compat.py $T/aapt/framework-attrs.txt $T/aapt/res/*

# The app's assets (src/main/assets) go into the resource package, where Robolectric reads them.
rm -rf $T/aapt/assets; mkdir -p $T/aapt/assets
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/aapt/assets/; fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
    -I "$FW" -J $T/generated-sources/r --output-text-symbols $T/aapt \
    -A $T/aapt/assets -F $T/aapt/resources.ap_

python3 tools/gen-lib-r.py $T/aapt/R.txt $T/generated-sources/r $T/aapt/main-aar-dirs.txt
